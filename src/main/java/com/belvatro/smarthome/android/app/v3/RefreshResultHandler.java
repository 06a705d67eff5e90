/*
 * Handles a follow or unfollow result. The progress dialog closes for every code; success shows a
 * short toast and calls toggleFollowButton, and any other status shows the message in a longer
 * toast.
 */
package com.belvatro.smarthome.android.app.v3;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**
 * 加关注 / 取消加关注，方法的返回结果
 */
class RefreshResultHandler extends Handler {
    final PersonalHomepageOtherActivity activity;

    RefreshResultHandler(PersonalHomepageOtherActivity otherActivity) {
        activity = otherActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.progressDialog.dismiss();
        if (msg.what == 1) {
            Toast.makeText(activity, msg.obj.toString(), Toast.LENGTH_SHORT).show();
            // Only the success path switches the button, so a failed request leaves it showing the
            // previous action.
            activity.toggleFollowButton();
        } else if (msg.what == 0) {// 错误提示消息
            Toast.makeText(activity, msg.obj.toString(), Toast.LENGTH_LONG).show();
        } else if (msg.what == -1) {// ApiException 异常

        }
    }
}
