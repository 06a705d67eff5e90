/*
 * Runs the home-page profile request through AppContext.callServer on a background thread and
 * reports the outcome as a Message to the supplied Handler. The activity is used only to reach the
 * application context; the six strings pass unchanged to callServer.
 */
package com.belvatro.smarthome.android.app.v2;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.app.ApiException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads home-page profile data (MyHomeGetV2) off the main thread. It posts what 1 with the whole
 * JSON on status ok, 0 with the msg field otherwise (or the parse error text), and -1 with the ApiException.
 */
class HomePageDataThread extends Thread {
    final MyHomePageActivity activity;
    private final String userId;
    private final String userName;
    private final String queryUserId;
    private final String userKey;
    private final String page;
    private final String queryNickName;
    private final Handler handler;

    HomePageDataThread(MyHomePageActivity activityIn, String userIdIn, String userNameIn, String queryUserIdIn, String userKeyIn, String pageIn, String queryNickNameIn, Handler handlerIn) {
        activity = activityIn;
        userId = userIdIn;
        userName = userNameIn;
        queryUserId = queryUserIdIn;
        userKey = userKeyIn;
        page = pageIn;
        queryNickName = queryNickNameIn;
        handler = handlerIn;
    }

    @Override
    public void run() {
        Message msg = new Message();
        try {
            String result = ((AppContext)activity.getApplicationContext()).callServer(userId, userName, queryUserId, userKey,page, queryNickName);
            System.out.println("result----------------------:" + result);
            // A null result is reported as a failure, so HomePageDataHandler still runs and
            // closes progressDialog.
            if(result == null)
                throw new JSONException("empty response");
            JSONObject json = new JSONObject(result);
            System.out.println("json obj" + json);
            System.out.println(json.getString("status"));
            System.out.println(json.getString("msg"));
            // Status is lowercased before the comparison, so "OK" and "Ok" both count as success.
            String status = json.getString("status").toLowerCase();
            // getString throws if msg is absent, even when status is ok, so such a response is
            // reported as what 0 with the JSONException text.
            String retMsg = json.getString("msg");
            if(status.equals("ok")){
                msg.what = 1;
                // The whole response string, not the parsed object, is sent; the handler parses it
                // again.
                msg.obj = result;
            }else{
                msg.what = 0;
                msg.obj = retMsg;
            }

        } catch (ApiException e) {
            e.printStackTrace();
            msg.what = -1;
            msg.obj = e;
        } catch (JSONException e) {
            System.out.println("json 出了异常！!");
            e.printStackTrace();
            msg.what = 0;
            // Carrying e.getMessage() lets HomePageDataHandler toast the parse error under what 0,
            // the same path as a server-side failure.
            msg.obj = e.getMessage();
        }
        // Both catch paths fall through to this single send, so an ApiException or a parse error
        // still reaches the handler.
        handler.sendMessage(msg);
    }
}
