/*
 * Handles the blacklist item of the profile's more-menu popup. It closes and releases the popup,
 * then shows a confirmation dialog. The confirm button runs the action through
 * BlacklistConfirmListener, and the cancel button only closes the dialog.
 */
package com.belvatro.smarthome.android.app.ui;

import android.app.AlertDialog;
import android.view.View;

class UserProfileBlacklistClickListener
        implements View.OnClickListener {
    final UserProfileActivity activity;

    UserProfileBlacklistClickListener(UserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // morePopup must be non-null when this runs; clearing it afterwards keeps the touch
        // listener from touching a dismissed popup.
        this.activity.morePopup.dismiss();
        this.activity.morePopup = null;
        System.out.println("拉黑");
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        builder.setMessage("确认要拉黑吗？");
        builder.setTitle("提示");
        // The clicked view is handed to the confirm listener so that performAction receives it
        // later.
        builder.setPositiveButton("确认", new BlacklistConfirmListener(this, view));
        builder.setNegativeButton("取消", new BlacklistCancelListener(this));
        builder.create().show();
    }
}
