package com.belvatro.smarthome.android.app.push;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.app.ApiException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Logs in off the calling thread, copies the returned user fields into AppContext, and then calls
 * loginChat.
 */
class LoginThread extends Thread {
     final MyReceiver receiver;
     private final String username;
    private final String password;
    private final Handler handler;

    LoginThread(MyReceiver _receiver, String _username, String _password,
                Handler _handler) {
        receiver = _receiver;
        username = _username;
        password = _password;
        handler = _handler;
    }

    @Override
    public void run() {
        // what stays 0 unless set below, so a JSON failure or a status other than "ok" still sends
        // a message with what 0.
        Message msg = new Message();
        try {
            AppContext appContext = AppContext.registerLifecycleCallbacks();
            String jsonObj = appContext.loginServer(username, password);
            // 无响应时直接结束，不发送消息
            if (jsonObj == null) {
                return;
            }
            JSONObject jsonObject = new JSONObject(jsonObj);
            // The status is lower-cased before comparing, so "OK" and "ok" both count as success.
            String status = jsonObject.getString("status").toLowerCase();
            String message = jsonObject.getString("msg");
            if (status.equals("ok")) {
                msg.obj = message;
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                // Only the first entry of data is used. An empty array throws JSONException here.
                JSONObject jsonObject2 = jsonArray.getJSONObject(0);
                msg.what = 1;
                System.out.println(jsonObject2.getString("UID"));
                AppContext.currentUserId = jsonObject2.getString("UID");
                AppContext.currentUserName = jsonObject2.getString("UPwd");
                AppContext.currentChatUser = jsonObject2.getString("UKey");
                AppContext.currentCompany = jsonObject2.getString("UNickName");
                AppContext.currentRole = jsonObject2.getString("UImg");
                AppContext.retryCount = jsonObject2.getInt("IsCertify");
                System.out.println("jsonObject2.getInt(IsCertify--==" + jsonObject2.getInt("IsCertify"));
                AppContext.currentStatus = jsonObject2.getString("UMobileNo");
                System.out.println(AppContext.currentCompany);
                AppContext.currentMobile = jsonObject2.getString("cUTitle");
                AppContext.currentCertifyName = jsonObject2.getString("cCName");
                AppContext.currentCertifyPosition = jsonObject2.getString("UTName");
                AppContext.currentCertifyUnit = jsonObject2.getString("UGoodAt");
                AppContext.currentCertifyMobile = jsonObject2.getString("USign");

                appContext.setUserName(username);
                appContext.setUserPwd(password);
                appContext.setUid(jsonObject2.getString("UID"));
                appContext.setUkey(AppContext.currentChatUser);
                // Chat is marked disconnected before loginChat is called with the new uid and key.
                appContext.setChatConnected(false);

                AppContext.currentIndustry = jsonObject2.getString("OpenStatus");
                jsonObject2.getString("OpenStatus");


                // 打开聊天功能
                AppContext.loginChat(AppContext.currentUserId, AppContext.currentChatUser);
            }
        } catch (ApiException e) {
            e.printStackTrace();
            msg.what = -1;
            msg.obj = e;
        } catch (JSONException e1) {
            System.out.println("json 出了异常！!");
            e1.printStackTrace();
        }
        // Sent for every outcome except the early return on a null response.
        handler.sendMessage(msg);
    }

}
