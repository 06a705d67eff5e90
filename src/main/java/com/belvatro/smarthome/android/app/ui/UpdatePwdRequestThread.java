/*
 * Submits a password change through the application's callServer4 on a separate thread and reports
 * to the given Handler. UpdatePwdResultHandler reads the codes: what 1 for success with the server
 * text, 0 for failure text, and -1 for an ApiException. A successful change also clears stored
 * credentials and the static current-user fields.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

class UpdatePwdRequestThread extends Thread { //修改密码的子线程

    final UpdatePwdActivity activity;

    UpdatePwdRequestThread(UpdatePwdActivity updatePwdActivity, String userId, String oldPassword, String newPassword, Handler handler)
    {
        activity = updatePwdActivity;
        mUserId = userId;
        mOldPassword = oldPassword;
        mNewPassword = newPassword;
        mHandler = handler;
    }

    private final Handler mHandler;
    private final String mNewPassword;
    private final String mOldPassword;
    private final String mUserId;

    @Override
    public void run() {
        Message msg = new Message();
        try {
            AppContext appContext = (AppContext) activity.getApplication(); //从子线程得到应用程序全局信息
            String result = appContext.callServer4(mUserId, mOldPassword, mNewPassword);
            System.out.println("registerActivity 中的result"+result);
            // A null response is sent as a failure with a connection message. The method then
            // returns early, so the handler gets only one message.
            if (result == null) {
                msg.what = 0;
                msg.obj = "无法连接服务器";
                mHandler.sendMessage(msg);
                return;
            }
            JSONObject obj = new JSONObject(result);
            System.out.println(obj.getString("status"));
            System.out.println(obj.getString("msg"));
            // Status is lowercased, so ok in any case counts as success.
            String status = obj.getString("status").toLowerCase();
            String msgInfo = obj.getString("msg");
            if (status.equals("ok")) {
                msg.what = 1;
                msg.obj = msgInfo;
                // On success the stored credentials are cleared, the static user id is set to "0",
                // and the name, company and role are emptied. UpdatePwdResultHandler then sends
                // the user to login.
                appContext.clearCredentials();
                AppContext.currentUserId = "0";
                AppContext.currentUserName = "";
                AppContext.currentCompany = "";
                AppContext.currentRole = "";
            } else {
                msg.what = 0;
                msg.obj = msgInfo;
            }
        } catch (ApiException e) {
            e.printStackTrace();
            msg.what = -1;
            msg.obj = e;
        } catch (JSONException e) {
            e.printStackTrace();
            // A malformed response becomes a failure whose text is the exception string.
            msg.what = 0;
            msg.obj = e.toString();
        }
        mHandler.sendMessage(msg);
    }
}
