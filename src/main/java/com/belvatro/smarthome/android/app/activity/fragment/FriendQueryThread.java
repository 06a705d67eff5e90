/*
 * Background thread that calls the server with a key, a parameter and a value, parses the JSON
 * reply and posts the outcome to a handler as a Message. what is 1 with the msg text when status
 * is ok in any letter case, and 0 with the msg text for any other status. It is -1 with the
 * exception itself on any failure, such as unparsable JSON or a missing status or msg field.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONObject;

class FriendQueryThread extends Thread {
    private final String requestKey;
    private final String requestParam;
    private final String requestValue;
    private final Handler replyHandler;

    final MyFriendCursorFragment owner;

    FriendQueryThread(MyFriendCursorFragment owner,
                      String requestKey, String requestParam, String requestValue, Handler replyHandler) {

        this.owner = owner;
        this.requestKey = requestKey;
        this.requestParam = requestParam;
        this.requestValue = requestValue;
        this.replyHandler = replyHandler;
    }

    public void run() {
        // A new Message is built rather than taken from the pool, and it is sent once at the end
        // whichever path is taken.
        Message msg = new Message();

        try {
            //请求服务器

            String strResult = AppContext.registerLifecycleCallbacks().callServer(requestKey, requestParam, requestValue);

            // A null server result is reported to the handler as a -1 failure.
            if (strResult == null) {
                throw new Exception("no result from server");
            } else {
                System.out.println("result----------------------:" + strResult);
            }

            //解析json数据
            JSONObject jsonObj = new JSONObject(strResult);
            System.out.println("json obj" + jsonObj);

            System.out.println(jsonObj.getString("status"));
            System.out.println(jsonObj.getString("msg"));

            // Lowercasing means a status of "OK" or "Ok" also counts as success.
            String s = jsonObj.getString("status").toLowerCase();

            //状态为ok表示成功，否则失败
            if (s.equals("ok")) {
                msg.what = 1;
                msg.obj = jsonObj.getString("msg");
            } else {
                msg.what = 0;
                msg.obj = jsonObj.getString("msg");
            }

        } catch (Exception e) {
            e.printStackTrace();
            msg.what = -1;
            // The exception becomes obj so the handler can inspect the cause.
            msg.obj = e;
        }
        // sendMessage hands the Message to the handler's own thread, so the reply is processed off
        // this background thread.
        replyHandler.sendMessage(msg);
    }
}
