/*
 * Sends a follow or unfollow request on a worker thread and posts the outcome to the given
 * handler. It calls callServer on the activity's AppContext with the user id, token, target id and
 * follow state, in that order. The JSON reply becomes a Message: what=1 with msg when status is
 * "ok" in any letter case, 0 with msg otherwise, and -1 with the exception when the call or
 * parsing fails. RefreshResultHandler reads these codes.
 */
package com.belvatro.smarthome.android.app.v3;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Calls the server on a worker thread ；sends the returned result to the handler
 */
class FollowRequestThread extends Thread {
    final PersonalHomepageOtherActivity activity;
    private final String followState;
    private final String targetUserId;
    private final Handler handler;
    private final String userId;
    private final String token;

    FollowRequestThread(PersonalHomepageOtherActivity otherActivity,String userId,String token, String targetUserId,String followState,Handler handler) {
        activity = otherActivity;
        this.userId = userId;
        this.token = token;
        this.targetUserId = targetUserId;
        this.followState = followState;
        this.handler = handler;
    }

    @Override
    public void run() {
        Message message = new Message();
        try {
            // getApplication is cast to AppContext, so this depends on the app's Application class
            // being AppContext.
            String result = ((AppContext) activity.getApplication()).callServer(userId, token, targetUserId, followState);
            System.out.println("result----------------------:"+result);
            // A null result is reported to the handler as -1 with an exception object.
            if (result == null) {
                message.what = -1;message.obj = new JSONException("empty response");
                handler.sendMessage(message);
                return;
            }
            JSONObject json = new JSONObject(result);

            System.out.println("json obj"+json);

            // A reply without "status" or "msg" throws here and is sent as -1.
            System.out.println(json.getString("status"));
            System.out.println(json.getString("msg"));

            String status = json.getString("status").toLowerCase();
            String msg = json.getString("msg");
            if (status.equals("ok")) {
                message.what = 1;message.obj = msg;
            } else {
                message.what = 0;message.obj = msg;
            }
        } catch (ApiException e) {
            e.printStackTrace();
            message.what = -1;message.obj = e;
        } catch (JSONException e) {
            System.out.println("json 出了异常！!");
            e.printStackTrace();
            message.what = -1;message.obj = e;
        }
        handler.sendMessage(message);
    }
}
