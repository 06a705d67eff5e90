/*
 * Dismisses the dialog whose button was clicked. The stored activity is not consulted, so any
 * button this is set on just closes the dialog.
 */
package com.belvatro.smarthome.android.app.v2;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener {
    final ShowSubitemThingActivity activity;

    DialogCancelListener(ShowSubitemThingActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
