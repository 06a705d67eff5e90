package com.belvatro.smarthome.android.app.v3;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads profile data on a worker thread. The reply codes are 1 with the raw JSON string when
 * status is "ok", 0 with the server's msg text otherwise, and -1 with the ApiException (no
 * object for a null result).
 */
class PersonalDataLoadThread extends Thread {

    private final String userId;
    private final String token;
    private final String queryUserId;
    private final String uKey;
    private final String getPage;
    private final String nickName;
    final PersonalDataOtherFragment fragment;
    private final Handler handler;

    PersonalDataLoadThread(PersonalDataOtherFragment fragment, String userId, String token, String queryUserId, String uKey, String getPage, String nickName, Handler handler) {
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
        Message msg = new Message();

        try {
            AppContext appContext = AppContext.registerLifecycleCallbacks();
            String result = appContext.callServer(userId, token, queryUserId, uKey, getPage, nickName);
            System.out.println("result----------------------:" + result);
            // A null result is sent as code -1 with no object, like a failed call, before
            // returning.
            if (result == null) {
                msg.what = -1;
                handler.sendMessage(msg);
                return;
            }
            JSONObject jsonObj = new JSONObject(result);
            System.out.println("json obj" + jsonObj);
            System.out.println(jsonObj.getString("status"));
            System.out.println(jsonObj.getString("msg"));
            // Lower-casing makes the "ok" check case-insensitive. A missing status or msg key
            // throws JSONException.
            String status = jsonObj.getString("status").toLowerCase();
            String resultMsg = null;
            resultMsg = jsonObj.getString("msg");

            if (status.equals("ok")) {
                msg.what = 1;
                msg.obj = result;
            } else {

                msg.what = 0;
                msg.obj = resultMsg;
            }

        } catch (ApiException e) {

            e.printStackTrace();
            msg.what = -1;
            msg.obj = e;
        } catch (JSONException e) {
            System.out.println("json 出了异常！!");
            e.printStackTrace();
            msg.what = 0;
            msg.obj = "数据错误";
        }
        handler.sendMessage(msg);// 将Message发送到Handler
    }

}
