/*
 * Posts a comment or reply off the UI thread and reports the outcome to a Handler. run asks the
 * application's AppContext to call the server, then reads the status, msg and data fields of the
 * JSON reply. It packs the result into a Message whose what code tells the handler which case
 * occurred. One message is sent for each run that ends in success, a server rejection, an
 * ApiException or a JSONException.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CommentPostThread extends Thread {
    final CommentListAdapter host;
    private final View view;
    private final String userId;
    private final String token;
    private final String channel;
    private final String targetId;
    private final String parentId;
    private final String content;
    private final String replyUser;
    private final Handler handler;


    CommentPostThread(CommentListAdapter host, View view, String userId, String token, String channel, String targetId, String parentId, String content, String replyUser, Handler handler) {
        this.host = host;
        this.view = view;
        this.userId = userId;
        this.token = token;
        this.channel = channel;
        this.targetId = targetId;
        this.parentId = parentId;
        this.content = content;
        this.replyUser = replyUser;
        this.handler = handler;
    }

    public void run() {
        Message msg = new Message();

        try {
            System.out.println(view);
            // The application context must be an AppContext; the view is used only to reach it.
            AppContext ac = (AppContext) view.getContext().getApplicationContext();
            System.out.println(ac + "ac----------------------");
            String result = ac.callServer(userId, token, channel, targetId, parentId, content, replyUser);
            System.out.println("result----------------------:" + result);
            JSONObject jsonObj = new JSONObject(result);
            System.out.println("json obj" + jsonObj);
            System.out.println(jsonObj.getString("status"));
            System.out.println(jsonObj.getString("msg"));
            // Lower-casing first means "OK" and "ok" both count as success.
            String status = jsonObj.getString("status").toLowerCase();
            String message = jsonObj.getString("msg");

            if (status.equals("ok")) {
                JSONArray array = jsonObj.getJSONArray("data");
                // For example {"status":"ok","msg":"","data":[{"id":"42"}]} gives what 1 and obj
                // "42"; an empty data array throws here and ends in the JSONException branch.
                JSONObject object = array.getJSONObject(0);

                System.out.println(object.getString("id"));
                msg.obj = object.getString("id");
                msg.what = 1;
            } else {
                msg.what = 0;
                msg.obj = message;
            }
        } catch (ApiException e) {
            e.printStackTrace();
            // Unlike the other cases, obj here carries the exception object rather than text.
            msg.what = -1;
            msg.obj = e;
        } catch (JSONException e) {
            System.out.println("json 出了异常！!");
            e.printStackTrace();
            // what is not set here, so it keeps Message's default of 0 and the handler treats the
            // parse failure like a server rejection, showing this string.
            msg.obj = e.toString();
        }
        handler.sendMessage(msg);
    }
}
