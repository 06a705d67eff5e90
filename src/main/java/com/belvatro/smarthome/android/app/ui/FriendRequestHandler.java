/*
 * Shows the outcome of a friend request in UserProfileActivity after closing its progress dialog.
 * Success shows a fixed toast and disables the level icon, and what 0 toasts the server's message.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class FriendRequestHandler
        extends Handler {
    final UserProfileActivity activity;

    FriendRequestHandler(UserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        this.activity.progressDialog.dismiss();
        if (message.what == 1) {
            Toast.makeText(this.activity, "好友申请已发送", Toast.LENGTH_SHORT).show();
            // Making the level icon non-clickable stops it from sending the same request again
            // while this screen stays open.
            this.activity.levelIconView.setClickable(false);
        } else if (message.what == 0) {
            Toast.makeText(this.activity, message.obj.toString(), Toast.LENGTH_LONG).show();
        } else {
        }
    }
}
