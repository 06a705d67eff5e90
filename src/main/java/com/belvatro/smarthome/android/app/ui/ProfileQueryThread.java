/*
 * Sends a query to the server on a background thread and reports the result to a Handler. run
 * casts the activity's Application to AppContext and calls callServer with the four stored
 * strings. It expects a JSON object with status and msg. Status ok in any letter case becomes what
 * 1 with msg, and any other status becomes what 0. A JSONException gives 0 with the exception
 * text. An ApiException gives -1 with the exception object as obj.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

class ProfileQueryThread
        extends Thread {
    final UserProfileActivity activity;
    private final String content;
    private final String kind;
    private final String userId;
    private final String targetId;
    private final Handler handler;

    ProfileQueryThread(UserProfileActivity activity, String kind, String targetId, String userId, String content, Handler handler) {
        this.activity = activity;
        this.kind = kind;
        this.targetId = targetId;
        this.userId = userId;
        this.content = content;
        this.handler = handler;
    }

    @Override
    public void run() {
        String result = "";
        Message message = new Message();
        try {
            result = ((AppContext) this.activity.getApplication()).callServer(this.kind, this.targetId, this.userId, this.content);
            System.out.println("result----------------------:" + result);
            // A null result returns before sendMessage, so no Message reaches the handler.
            if (result == null) {
                return;
            }
            JSONObject reply = new JSONObject(result);
            System.out.println("json obj" + reply);
            System.out.println(reply.getString("status"));
            System.out.println(reply.getString("msg"));
            // Matching is done after lowercasing, so "OK" and "ok" both count as success.
            String status = reply.getString("status").toLowerCase();
            String msg = reply.getString("msg");
            if (status.equals("ok")) {
                message.what = 1;
                message.obj = msg;
            } else {
                message.what = 0;
                message.obj = msg;
            }
        } catch (ApiException apiException) {
            apiException.printStackTrace();
            message.what = -1;
            message.obj = apiException;
        } catch (JSONException exception) {
            System.out.println("json 出了异常！!");
            exception.printStackTrace();
            message.what = 0;
            message.obj = exception.toString();
        }
        // Each path that does not return early sends exactly one Message, built fresh for this
        // run.
        this.handler.sendMessage(message);
    }
}
