/*
 * Repeats the profile request on a worker thread and posts the classified reply to the handler it
 * was given. The steps run in a fixed order: call the server, check for a null result, then parse
 * JSON and branch on status.
 */
package com.belvatro.smarthome.android.app.v3;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends the same request and uses the same reply codes as PersonalDataLoadThread: 1 with the raw
 * JSON, 0 with the server's msg text, and -1 with the ApiException (no object for a null
 * result).
 */
class PersonalDataRefreshThread extends Thread {
    final PersonalDataOtherFragment fragment;

    private final String userId;
    private final String token;
    private final String queryUserId;
    private final String uKey;
    private final String getPage;
    private final String nickName;
    private final Handler handler;

    PersonalDataRefreshThread(PersonalDataOtherFragment fragment, String userId, String token, String queryUserId, String uKey, String getPage, String nickName,
            Handler handler) {
        this.fragment = fragment;
        this.userId = userId;
        this.token = token;
        this.queryUserId = queryUserId;
        this.uKey = uKey;
        this.getPage = getPage;
        this.nickName = nickName;

        this.handler = handler;
    }

    @Override
    public void run() {
        Message msg2 = new Message();

        try {
            AppContext appContext = AppContext.registerLifecycleCallbacks();
            // Both the null check and the JSON parse depend on this call returning without an
            // ApiException.
            String result = appContext.callServer(userId, token, queryUserId, uKey, getPage, nickName);
            System.out.println("result----------------------:" + result);
            // A null result is sent as code -1 with no object, like a failed call, before
            // returning.
            if (result == null) {
                msg2.what = -1;
                handler.sendMessage(msg2);
                return;
            }
            JSONObject jsonObj = new JSONObject(result);
            System.out.println("json obj" + jsonObj);
            System.out.println(jsonObj.getString("status"));
            System.out.println(jsonObj.getString("msg"));
            // Lowercasing makes "OK" and "ok" both count as success.
            String status = jsonObj.getString("status").toLowerCase();
            String msg = null;
            // msg is read before the status check, so a successful reply without msg still throws
            // and becomes code 0.
            msg = jsonObj.getString("msg");

            if (status.equals("ok")) {
                msg2.what = 1;
                msg2.obj = result;
            } else {

                msg2.what = 0;
                msg2.obj = msg;
            }

        } catch (ApiException e) {
            e.printStackTrace();
            msg2.what = -1;
            msg2.obj = e;

        } catch (JSONException e) {
            System.out.println("json 出了异常！!");
            e.printStackTrace();
            msg2.what = 0;
            msg2.obj = "数据错误";
        }
        // Only ApiException and JSONException are caught, so any other exception escapes before
        // this send and no message is posted.
        handler.sendMessage(msg2);// 将Message发送到Handler
    }

}
