/*
 * Runs a profile action request on a background thread and reports it to a Handler. run reaches
 * AppContext through the view's application context and calls callServer4 with kind, targetId,
 * userId and content. It reads status and msg from the JSON reply. Status ok in any case gives
 * what 1 with msg, and another status gives 0. A JSONException gives 0 with its text. An
 * ApiException gives -1 with the exception object as obj.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

class UserProfileActionThread
        extends Thread {
    final UserProfileActivity activity;
    private final String content;
    private final View view;
    private final String kind;
    private final String userId;
    private final String targetId;
    private final Handler handler;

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
        String result = "";
        Message message = new Message();
        try {
            result = ((AppContext) this.view.getContext().getApplicationContext()).callServer4(this.kind, this.targetId, this.userId, this.content);
            System.out.println("result----------------------:" + result);
            // A null reply returns without sending, so the handler gets no callback and does not
            // close its progress dialog.
            if (result == null) {
                return;
            }
            JSONObject reply = new JSONObject(result);
            System.out.println("json obj" + reply);
            System.out.println(reply.getString("status"));
            System.out.println(reply.getString("msg"));
            // Lowercasing lets any letter case of ok count as success. A missing key throws
            // JSONException, which is handled below as what 0.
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
        // Each run that gets past the null check sends exactly one Message.
        this.handler.sendMessage(message);
    }
}
