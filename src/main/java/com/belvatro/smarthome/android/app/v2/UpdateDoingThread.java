/*
 * Calls callServer7 on its own thread, using the activity's application context as AppContext. It
 * turns the JSON reply into one Message for the handler. The codes are what 1 with the raw reply
 * when the lowercased status is "ok", 0 with the data field for other statuses, and -1 with the
 * ApiException.
 */
package com.belvatro.smarthome.android.app.v2;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Worker thread that asks callServer7 to update the doing items and hands the result to the handler
 */
class UpdateDoingThread extends Thread {
    final ShowSubitemThingActivity activity;
    private final Handler handler;
    private final String sessionKey;
    private final String subitemName;
    private final String thingId;
    private final String userId;

    UpdateDoingThread(ShowSubitemThingActivity activity, String userId, String sessionKey, String thingId, String subitemName, Handler handler) {
        this.activity = activity;
        this.userId = userId;
        this.sessionKey = sessionKey;
        this.thingId = thingId;
        this.subitemName = subitemName;
        this.handler = handler;
    }

    public void run() {
        Message message = new Message();
        try {
            String response = ((AppContext) this.activity.getApplicationContext()).callServer7(this.userId, this.sessionKey, this.thingId, this.subitemName);
            if (response == null) {
                // A null reply ends the thread without sending any message.
                return;
            }
            JSONObject json = new JSONObject(response);
            System.out.println("json obj" + json);
            System.out.println(json.getString("status"));
            // Status, msg and data are all read with getString, so a reply that lacks any of them
            // throws JSONException.
            System.out.println(json.getString("msg"));
            String status = json.getString("status").toLowerCase();
            String data = json.getString("data");
            // "OK" in any letter case counts as success because the status was lowercased.
            if (status.equals("ok")) {
                message.what = 1;
                message.obj = response;
            } else {
                message.what = 0;
                message.obj = data;
            }
        } catch (ApiException e) {
            e.printStackTrace();
            message.what = -1;
            message.obj = e;
        } catch (JSONException e) {
            // This branch leaves what at its default of 0 and obj null, and the message is still
            // sent.
            System.out.println("json 出了异常！!");
            e.printStackTrace();
        }
        this.handler.sendMessage(message);
    }
}
