package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Calls callServer4 off the main thread and reports the result to handler.
 */
class UserProfileActionThread
        extends Thread {
    final UserProfileActivity activity;
    private final String content;
    private final View view;
    private final String kind;
    private final String userId;
    private final String targetId;
    private final Handler handler;

    /**
     * The second string is targetId and the third is userId, which is not the field declaration
     * order.
     */
    UserProfileActionThread(UserProfileActivity activity, View view, String kind, String targetId, String userId, String content, Handler handler) {
        this.activity = activity;
        this.view = view;
        this.kind = kind;
        this.targetId = targetId;
        this.userId = userId;
        this.content = content;
        this.handler = handler;
    }

    @Override
    public void run() {
        String str1 = "";
        Message localMessage = new Message();
        try {
            str1 = ((AppContext) this.view.getContext().getApplicationContext()).callServer4(this.kind, this.targetId, this.userId, this.content);
            System.out.println("result----------------------:" + str1);
            // A null reply ends the thread without sending any message.
            if (str1 == null) {
                return;
            }
            JSONObject localJSONObject = new JSONObject(str1);
            System.out.println("json obj" + localJSONObject);
            System.out.println(localJSONObject.getString("status"));
            System.out.println(localJSONObject.getString("msg"));
            // The check ignores case. Only "ok" maps to what 1; every other status maps to 0.
            String str2 = localJSONObject.getString("status").toLowerCase();
            String str3 = localJSONObject.getString("msg");
            if (str2.equals("ok")) {
                localMessage.what = 1;
                localMessage.obj = str3;
            } else {
                localMessage.what = 0;
                localMessage.obj = str3;
            }
        } catch (ApiException apiException) {
            apiException.printStackTrace();
            // An ApiException is sent as what -1 with the exception object in obj.
            localMessage.what = -1;
            localMessage.obj = apiException;
        } catch (JSONException exception) {
            System.out.println("json 出了异常！!");
            exception.printStackTrace();
            localMessage.what = 0;
            localMessage.obj = exception.toString();
        }
        this.handler.sendMessage(localMessage);
    }
}
