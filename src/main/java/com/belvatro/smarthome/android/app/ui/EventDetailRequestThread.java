/*
 * Sends a request built from the user, channel, event, parent id and content to
 * AppContext.callServer, running on its own thread once started. The JSON reply goes to a Handler
 * as one Message. On status ok it carries what 1 with the id of the first element of data;
 * otherwise what 0 with the server's msg. An ApiException gives what -1 with the exception itself.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 向服务器提交请求，成功时把返回的 id 发给 Handler，否则发送返回的信息
 */
class EventDetailRequestThread extends Thread {
    final EventDetailActivity activity;
    private final Handler handler;
    private final String channel;
    private final String userId;
    private final String userName;
    private final String eventId;
    private final String parentId;
    private final String content;

    EventDetailRequestThread(EventDetailActivity eventDetailActivity, String userId, String userName, String channel, String eventId, String parentId, String content, Handler handler) {
        this.activity = eventDetailActivity;
        this.userId = userId;
        this.userName = userName;
        this.channel = channel;
        this.eventId = eventId;
        this.parentId = parentId;
        this.content = content;
        this.handler = handler;

    }

    @Override
    public void run() {
        // Sent on every path except a null reply; after a JSON error it goes out with what 0 and the
        // error text as obj.
        Message msg = new Message();

        try {
            // 接收返回的数据
            String result = ((AppContext) activity.getApplication())
                    .callServer(userId, userName, channel, eventId,
                            parentId, content, "");
            System.out.println("result----------------------:" + result);
            if (result == null) {
                return;
            }
            // 解析json
            JSONObject jsontest = new JSONObject(result);
            System.out.println("json obj" + jsontest);
            System.out.println(jsontest.getString("status"));
            System.out.println(jsontest.getString("msg"));
            // The lowercase compare lets any case of "ok" count as success. status and msg are
            // both read before the branch, so a reply missing either goes to the JSONException
            // path.
            String status = jsontest.getString("status").toLowerCase();
            String messageInfo = jsontest.getString("msg");
            if (status.equals("ok")) {
                // A success reply whose data array is missing or empty throws JSONException here,
                // so it is reported through the catch below rather than as what 1.
                JSONArray ar = jsontest.getJSONArray("data");
                JSONObject ob = ar.getJSONObject(0);
                System.out.println(ob.getString("id"));
                msg.obj = ob.getString("id");
                msg.what = 1;
            } else {
                msg.what = 0;
                msg.obj = messageInfo;
            }
        } catch (ApiException e) {
            e.printStackTrace();
            msg.what = -1;
            msg.obj = e;
        } catch (JSONException e) {
            System.out.println("json 出了异常！!");
            e.printStackTrace();
            // Unlike the failure branch, obj here is e.toString(), which puts the exception class
            // name before its message.
            msg.obj = e.toString();
        }

        handler.sendMessage(msg);
    }

}
