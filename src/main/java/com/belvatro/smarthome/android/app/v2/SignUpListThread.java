/*
 * Fetches one page of sign-up events of the given type through the activity's appContext on a
 * background thread and posts the result to the supplied Handler. It also records the server's
 * totalRec on the activity, where LoadMoreListener reads it.
 */
package com.belvatro.smarthome.android.app.v2;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;

import org.json.JSONException;
import org.json.JSONObject;

class SignUpListThread extends Thread {
    final MyBaoMingActivity activity;
    private final String userId;
    private final String userName;
    private final String eventType;
    private final int pageIndex;
    private final Handler handler;

    SignUpListThread(MyBaoMingActivity activityIn, String userIdIn, String userNameIn, String eventTypeIn, int pageIndexIn, Handler handlerIn) {
        activity = activityIn;
        userId = userIdIn;
        userName = userNameIn;
        eventType = eventTypeIn;
        pageIndex = pageIndexIn;
        handler = handlerIn;
    }

    @Override
    public void run() {
        Message msg = new Message();
        try {
            // The last argument fixes the page size at 10, matching the 10 * pageIndex check in
            // LoadMoreListener.
            String result = activity.appContext.callServer(userId,userName,eventType,pageIndex, 10);
            System.out.println("result----------------------:" + result);

            // A null result posts the empty message, as a parse failure does.
            if(result == null) {
                handler.sendMessage(msg);
                return;
            }
            JSONObject json = new JSONObject(result);
            System.out.println("json obj" + json);
            System.out.println(json.getString("status"));
            System.out.println(json.getString("msg"));
            String status = json.getString("status").toLowerCase();
            String retMsg = json.getString("data");
            // Written from this background thread before status is checked; a missing totalRec
            // throws JSONException and the page is dropped.
            activity.totalRecords = json.getInt("totalRec");
            if(status.equals("ok")){
                msg.what = 1;
                msg.obj = result;
                System.out.println(retMsg + "retMsg");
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
            // No what or obj is set here, so the handler receives the default what 0 with a null
            // obj.
            e.printStackTrace();
        }
        handler.sendMessage(msg);
    }
}
