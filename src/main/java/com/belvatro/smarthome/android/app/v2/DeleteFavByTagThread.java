/*
 * Worker thread that calls callServer9 with the user id, session key, thing id and subitem name.
 * It reads the JSON reply and reports the outcome to the given Handler as one Message. The what
 * codes are 1 for an "ok" status with the raw reply as obj, 0 for another status or a JSON error,
 * and -1 for an ApiException with the exception as obj.
 */
package com.belvatro.smarthome.android.app.v2;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

class DeleteFavByTagThread extends Thread {
    final ShowSubitemThingActivity activity;
    private final Handler handler;
    private final String sessionKey;
    private final String subitemName;
    private final String thingId;
    private final String userId;

    DeleteFavByTagThread(ShowSubitemThingActivity activity, String userId, String sessionKey, String thingId, String subitemName, Handler handler) {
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
            String response = ((AppContext) this.activity.getApplicationContext()).callServer9(this.userId, this.sessionKey, this.thingId, this.subitemName);
            // A null reply returns before sendMessage, so the handler receives nothing in that
            // case.
            if (response == null) {
                return;
            }
            JSONObject json = new JSONObject(response);
            System.out.println("json obj" + json);
            System.out.println(json.getString("status"));
            // The msg key is only printed, so an absent msg prints an empty line
            System.out.println(json.optString("msg"));
            // The status is lowercased, so "OK" or "Ok" also counts as success. A missing status
            // key throws and lands in the JSONException branch.
            String status = json.getString("status").toLowerCase();
            String data = json.optString("data");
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
            System.out.println("json 出了异常！!");
            e.printStackTrace();
            // Here obj carries the parser's error text instead of the server's data field.
            message.what = 0;
            message.obj = e.getMessage();
        }
        this.handler.sendMessage(message);
    }
}
