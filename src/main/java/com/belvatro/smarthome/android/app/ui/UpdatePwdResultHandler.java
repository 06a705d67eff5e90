/*
 * Turns the messages sent by UpdatePwdRequestThread into user feedback on the change-password
 * screen.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.common.UIHandler;

class UpdatePwdResultHandler extends Handler {

    final UpdatePwdActivity activity;

    UpdatePwdResultHandler(UpdatePwdActivity updatePwdActivity)
    {
        activity = updatePwdActivity;
    }

    @Override
    public void handleMessage(Message msg)
    {
        // The progress dialog is dismissed first for every message; a what value other than 1, 0
        // or -1 does nothing beyond this.
        activity.progressDialog.dismiss();
        if (msg.what == 1) {
            System.out.println("掉窗口出来啦");
            Toast.makeText(activity, "密码已经修改请 重新登录", Toast.LENGTH_SHORT).show();
            // Success shows a toast and goes to the login screen, because the thread has already
            // cleared the session.
            UIHandler.gotoLoginMain
                    ((Context) activity);
        } else if (msg.what == 0) {//失败
            Toast.makeText(activity, msg.obj.toString(),
                    Toast.LENGTH_SHORT).show();
        } else if (msg.what == -1) {//异常
            ((ApiException) msg.obj).showToast(activity);
        }
    }
}
