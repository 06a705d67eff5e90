/*
 * Receives a blacklist request's result on the handler's thread, closes the progress dialog and
 * reports the server's message in a toast.
 */
package com.belvatro.smarthome.android.app.v3;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**
 * 加入/移除出黑名单 返回结果.
 */
class BlacklistToggleHandler extends Handler {
    final PersonalHomepageOtherActivity activity;

    BlacklistToggleHandler(PersonalHomepageOtherActivity otherActivity) {
        activity = otherActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        // The dialog is dismissed before branching, so it closes for every result code.
        activity.progressDialog.dismiss();
        if (msg.what == 1) {//一条请求成功消息
            Toast.makeText(activity, msg.obj.toString(), Toast.LENGTH_SHORT).show();
            // The flag is flipped, not read from the server, so it matches the real state only if
            // each success answers exactly one toggle request.
            activity.isBlacklisted = !activity.isBlacklisted;
        } else if (msg.what == 0) {// 错误提示消息
            Toast.makeText(activity, msg.obj.toString(), Toast.LENGTH_LONG).show();
        } else if (msg.what == -1) {//ApiException 异常

        }
    }
}
