/*
 * Handles the positive button of the blacklist confirmation dialog. It asks the profile activity
 * to perform the action for the viewed user, then closes the dialog.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.DialogInterface;
import android.view.View;

import com.belvatro.smarthome.android.app.app.AppContext;

class BlacklistConfirmListener
        implements DialogInterface.OnClickListener {
    final UserProfileBlacklistClickListener owner;
    private final View view;

    /**
     * The view is the one clicked to open the dialog, and it is passed on unchanged to
     * performAction.
     */
    BlacklistConfirmListener(UserProfileBlacklistClickListener owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The current user's id and name come from AppContext statics. The viewed profile's userId
        // is turned into a String by concatenating it with "".
        this.owner.activity.performAction(this.view, AppContext.currentUserId, AppContext.currentUserName, "0", this.owner.activity.userId + "");
        dialog.dismiss();
    }
}
