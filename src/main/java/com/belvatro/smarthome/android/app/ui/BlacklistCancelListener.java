/*
 * Dismisses the blacklist confirmation dialog when its negative button is pressed, with no other
 * effect.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.DialogInterface;

class BlacklistCancelListener
        implements DialogInterface.OnClickListener {
    final UserProfileBlacklistClickListener owner;

    /**
     * The owner is the click listener that built the dialog.
     */
    BlacklistCancelListener(UserProfileBlacklistClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
