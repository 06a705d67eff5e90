/*
 * Runs a server login on a background thread and reports the result to a Handler. The JSON reply
 * is parsed. When status is "ok", the first user record in "data" is copied into AppContext static
 * fields and instance setters, and then the chat login starts. One Message is sent at the end:
 * what is 1 on success and -1 with the exception on ApiException. It stays 0 when the status is
 * not "ok" or JSON parsing fails early. A null reply sends nothing.
 */
package com.belvatro.smarthome.android.app.push;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.app.ApiException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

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
        // The Message is built before the try so that the success path and both catch paths share
        // it and reach the single sendMessage at the end.
        Message msg = new Message();
        try {
            AppContext appContext = AppContext.registerLifecycleCallbacks();
            String jsonObj = appContext.loginServer(username, password);
            // 无响应时直接结束，不发送消息
            if (jsonObj == null) {
                return;
            }
            JSONObject jsonObject = new JSONObject(jsonObj);
            // The status is lower-cased so "OK" and "ok" both count as success. A missing "status"
            // or "msg" key throws JSONException, and the message is sent with what 0.
            String status = jsonObject.getString("status").toLowerCase();
            String message = jsonObject.getString("msg");
            if (status.equals("ok")) {
                msg.obj = message;
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                // Only the first entry of data is used. An empty array throws JSONException here.
                JSONObject userJson = jsonArray.getJSONObject(0);
                // what is set to 1 before the user fields are read. If a later getString finds a
                // missing key, the JSONException path still sends what 1 with msg.obj holding the
                // server text.
                msg.what = 1;
                System.out.println(userJson.getString("UID"));
                AppContext.currentUserId = userJson.getString("UID");
                AppContext.currentUserName = userJson.getString("UPwd");
                AppContext.currentChatUser = userJson.getString("UKey");
                AppContext.currentCompany = userJson.getString("UNickName");
                AppContext.currentRole = userJson.getString("UImg");
                AppContext.retryCount = userJson.getInt("IsCertify");
                System.out.println("jsonObject2.getInt(IsCertify--==" + userJson.getInt("IsCertify"));
                AppContext.currentStatus = userJson.getString("UMobileNo");
                System.out.println(AppContext.currentCompany);
                AppContext.currentMobile = userJson.getString("cUTitle");
                AppContext.currentCertifyName = userJson.getString("cCName");
                AppContext.currentCertifyPosition = userJson.getString("UTName");
                AppContext.currentCertifyUnit = userJson.getString("UGoodAt");
                AppContext.currentCertifyMobile = userJson.getString("USign");

                // The credentials passed in are stored on the AppContext instance. Chat is marked
                // not connected here, and the loginChat call below then runs with the user ID and
                // key stored above.
                appContext.setUserName(username);
                appContext.setUserPwd(password);
                appContext.setUid(userJson.getString("UID"));
                appContext.setUkey(AppContext.currentChatUser);
                appContext.setChatConnected(false);

                AppContext.currentIndustry = userJson.getString("OpenStatus");
                userJson.getString("OpenStatus");


                // 打开聊天功能
                AppContext.loginChat(AppContext.currentUserId, AppContext.currentChatUser);
            }
        } catch (ApiException e) {
            // On an ApiException the exception itself travels in msg.obj, so the receiving Handler
            // can inspect it alongside what -1.
            e.printStackTrace();
            msg.what = -1;
            msg.obj = e;
        } catch (JSONException e1) {
            // Nothing is assigned to msg here, so it keeps whatever fields were set before the
            // parse failure.
            System.out.println("json 出了异常！!");
            e1.printStackTrace();
        }
        // sendMessage queues the result on the Looper the Handler was created on, not on this
        // worker thread.
        handler.sendMessage(msg);
    }

}
