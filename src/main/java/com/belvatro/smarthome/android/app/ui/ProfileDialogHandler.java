/*
 * Shows the result of a profile action in UserProfileActivity. It closes the progress dialog, then
 * toasts the message through the given view's context: short for what 1, and long for what 0 when
 * obj is present.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

class ProfileDialogHandler
        extends Handler {
    final UserProfileActivity activity;
    private final View view;

    ProfileDialogHandler(UserProfileActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void handleMessage(Message msg) {
        this.activity.progressDialog.dismiss();
        if (msg.what == 1) {
            Toast.makeText(this.view.getContext(), msg.obj.toString(), Toast.LENGTH_SHORT).show();
        } else if (msg.what == 0 && msg.obj != null) {
            Toast.makeText(this.view.getContext(), msg.obj.toString(), Toast.LENGTH_LONG).show();
        } else {
        }
    }
}
