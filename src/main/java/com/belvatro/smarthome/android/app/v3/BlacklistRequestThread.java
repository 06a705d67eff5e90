/*
 * Runs one blacklist request off the UI thread and hands the result to the given handler as a
 * Message. It calls callServer4 with the stored ids, token and request type, then parses the JSON
 * reply. The handler gets what=1 with the server's msg on success, 0 with msg for any other
 * status, and -1 with the exception when the call or parsing fails. These are the codes
 * BlacklistToggleHandler reads.
 */
package com.belvatro.smarthome.android.app.v3;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Calls the server on a worker thread
 *         ；sends the returned result to the handler
 */
class BlacklistRequestThread extends Thread {
    private final String targetUserId;
    private final String requestType;
    final PersonalHomepageOtherActivity activity;
    private final Handler handler;
    private final String userId;
    private final String token;

    BlacklistRequestThread(PersonalHomepageOtherActivity otherActivity, String userId, String token, String requestType, String targetUserId, Handler handler) {
        activity = otherActivity;
        this.userId = userId;
        this.token = token;
        this.requestType = requestType;
        this.targetUserId = targetUserId;
        this.handler = handler;
    }

    @Override
    public void run() {
        // A fresh Message is filled in by exactly one branch below and sent once at the end.
        Message message = new Message();
        try {
            // The arguments are passed in the constructor's order: user id, token, request
            // type, target user id.
            String result = AppContext.registerLifecycleCallbacks().callServer4(userId, token, requestType, targetUserId);

            System.out.println("result----------------------:"+result);

            if (result == null) return;
            JSONObject json = new JSONObject(result);
            System.out.println("json obj"+json);

            // getString throws JSONException when "status" or "msg" is absent, so a reply missing
            // either key already ends here and goes to the -1 branch.
            System.out.println(json.getString("status"));
            System.out.println(json.getString("msg"));

            // Lower-casing makes the check case-insensitive, so "OK" and "Ok" both count as
            // success.
            String status = json.getString("status").toLowerCase();
            String msg = json.getString("msg");
            if (status.equals("ok")) {
                message.what = 1;
                message.obj = msg;
            } else {
                message.what = 0;
                message.obj = msg;
            }
        } catch (ApiException e) {
            e.printStackTrace();
            message.what = -1;
            message.obj = e;
        } catch (JSONException e) {
            System.out.println("json 出了异常！!");
            e.printStackTrace();
            message.what = -1;
            message.obj = e;
        }
        handler.sendMessage(message);
    }
}
