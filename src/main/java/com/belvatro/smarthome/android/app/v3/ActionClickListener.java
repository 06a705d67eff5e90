/*
 * Positive-button handler for a confirmation dialog: a click runs a friend action for the current
 * user against the activity's userId, then closes the dialog.
 */
package com.belvatro.smarthome.android.app.v3;

import android.content.DialogInterface;

import com.belvatro.smarthome.android.app.app.AppContext;

/**
 * 对话框 - 确定按钮点击事件
 */
class ActionClickListener implements DialogInterface.OnClickListener {
    final PersonalHomepageOtherActivity activity;
    private final int type;

    ActionClickListener(PersonalHomepageOtherActivity otherActivity, int type) {
        activity = otherActivity;
        this.type = type;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Both numbers reach doFriendAction as strings, e.g. type 2 becomes "2".
        activity.doFriendAction(AppContext.currentUserId, AppContext.currentUserName,
				String.valueOf(type), String.valueOf(activity.userId));
        dialog.dismiss();
    }
}
