/*
 * Closes UserProfileActivity's progress dialog and toasts the server message through the stored
 * view's context. It uses a short toast for what 1 and a long one for what 0. Other codes only
 * close the dialog.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

class ProfileViewHandler
        extends Handler {
    final UserProfileActivity activity;
    private final View view;

    ProfileViewHandler(UserProfileActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void handleMessage(Message msg) {
        this.activity.progressDialog.dismiss();
        if (msg.what == 1) {
            Toast.makeText(this.view.getContext(), msg.obj.toString(), Toast.LENGTH_SHORT).show();
        } else if (msg.what == 0) {
            // Unlike the what 1 branch's success text, a what 0 obj may be a JSON error string
            // from the worker thread.
            Toast.makeText(this.view.getContext(), msg.obj.toString(), Toast.LENGTH_LONG).show();
        } else {
        }
    }
}
