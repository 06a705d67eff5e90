package com.belvatro.smarthome.android.app.adapter;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Background worker that posts a comment through AppContext.callServer and reports to handler with
 * a single Message.
 */
class CommentPostThread extends Thread {
    final CommentListAdapter host;
    private final View view;
    private final String userId;
    private final String commentText;
    private final String replyId;
    private final String tagName;
    private final String extra1;
    private final String extra2;
    private final String extra3;
    private final Handler handler;


    CommentPostThread(CommentListAdapter host, View view, String userId, String commentText, String replyId, String replyTo, String extra1, String extra2, String extra3, Handler hadler) {
        this.host = host;
        this.view = view;
        this.userId = userId;
        this.commentText = commentText;
        this.replyId = replyId;
        this.tagName = replyTo;
        this.extra1 = extra1;
        this.extra2 = extra2;
        this.extra3 = extra3;
        this.handler = hadler;
    }

    public void run() {
        Message msg = new Message();

        try {
            System.out.println(view);
            AppContext ac = (AppContext) view.getContext().getApplicationContext();
            System.out.println(ac + "ac----------------------");
            // This runs off the main thread. The reply must be a JSON object with string fields
            // status and msg.
            String result = ac.callServer(userId, commentText, replyId, tagName, extra1, extra2, extra3);
            System.out.println("result----------------------:" + result);
            JSONObject jsonObj = new JSONObject(result);
            System.out.println("json obj" + jsonObj);
            System.out.println(jsonObj.getString("status"));
            System.out.println(jsonObj.getString("msg"));
            // The status check ignores case, so "OK" and "ok" both count as success.
            String status = jsonObj.getString("status").toLowerCase();
            String message = jsonObj.getString("msg");

            if (status.equals("ok")) {
                JSONArray array = jsonObj.getJSONArray("data");
                // Only the first entry of data is read. Its id becomes msg.obj, which
                // CommentResultHandler parses as an int.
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
            msg.what = -1;
            // Code -1 carries the exception object itself rather than a text.
            msg.obj = e;
        } catch (JSONException e) {
            System.out.println("json 出了异常！!");
            e.printStackTrace();
            msg.obj = e.toString();
        }
        // Reached after either caught exception, so the handler still gets exactly one message
        // from this thread.
        handler.sendMessage(msg);
    }
}
