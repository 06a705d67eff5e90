/*
 * Runs one server request off the UI thread and reports the outcome to a Handler as a Message. run
 * reaches AppContext through the view's application context and calls callServer5 with the six
 * stored strings. It parses the reply as a JSON object with status and msg fields. what is 1 when
 * status is ok in any letter case and 0 for another status or a parse failure; both carry a
 * String. An ApiException gives what -1 with the exception itself as obj, which the receiving
 * handler must not treat as text.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

class ProfileActionThread
        extends Thread {
    final UserProfileActivity activity;
    private final String content;
    private final View view;
    private final String kind;
    private final String userId;
    private final String targetId;
    private final Handler handler;
    private final String extraValue;
    private final String extra;

    /**
     * The view is used only to reach the application context, so the thread does not need the
     * activity to look up AppContext.
     */
    ProfileActionThread(UserProfileActivity activity, View view, String kind, String targetId, String userId, String content, String extra, String extraValue, Handler handler) {
        this.activity = activity;
        this.view = view;
        this.kind = kind;
        this.targetId = targetId;
        this.userId = userId;
        this.content = content;
        this.extra = extra;
        this.extraValue = extraValue;
        this.handler = handler;
    }

    @Override
    public void run() {
        String result = "";
        Message message = new Message();
        try {
            result = ((AppContext) this.view.getContext().getApplicationContext()).callServer5(this.kind, this.targetId, this.userId, this.content, this.extra, this.extraValue);
            System.out.println("result----------------------:" + result);
            // When the reply is null, the method returns before sendMessage, so the handler gets
            // no callback for this request.
            if (result == null) {
                return;
            }
            JSONObject reply = new JSONObject(result);
            System.out.println("json obj" + reply);
            System.out.println(reply.getString("status"));
            System.out.println(reply.getString("msg"));
            // toLowerCase lets "OK" or "Ok" count as success. A missing status or msg key makes
            // getString throw JSONException, which is caught below as what 0.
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
            // For a parse failure, obj is the exception's text and not the server's msg, so the
            // handler toasts a JSON error string.
            message.obj = exception.toString();
        }
        // Reached after success, a server-side failure, an ApiException or a parse failure.
        this.handler.sendMessage(message);
    }
}
