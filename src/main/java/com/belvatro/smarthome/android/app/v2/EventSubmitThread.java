/*
 * Performs one behavior submission on a worker thread. run() passes all seven stored strings to
 * the AppContext's callServer3 and parses status and msg from the JSON reply. It then sends a
 * single Message to the handler, which does the UI side. Each instance serves exactly one request,
 * since all fields are final and a Thread starts only once.
 */
package com.belvatro.smarthome.android.app.v2;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends a like (SubmitMyBehavior) on a background thread and reports to the handler: what 1 for an
 * "ok" status, 0 for any other status, -1 on ApiException.
 */
class EventSubmitThread extends Thread
{
    final ShowActivitiesSummaryActivity activity;
    private final String channel;
    private final String userId;
    private final String targetId;
    private final String op;
    private final String userName;

    EventSubmitThread(ShowActivitiesSummaryActivity activity, String channel, String userId, String targetId,
            String action, String op, String userName, String subId, Handler handler)
    {
        this.activity = activity;
        this.channel = channel;
        this.userId = userId;
        this.targetId = targetId;
        this.action = action;
        this.op = op;
        this.userName = userName;
        this.subId = subId;
        this.handler = handler;
    }

    private final String subId;
    private final String action;
    private final Handler handler;

    @Override
    public void run()
    {
        Message msg = new Message();
        try
        {
            // The strings reach callServer3 in constructor order: channel, userId, targetId,
            // action, op, userName, subId; keep the two orders in step when editing either.
            String result = ((AppContext) this.activity.getApplication()).callServer3(this.channel, this.userId, this.targetId, this.action, this.op, this.userName, this.subId);
            System.out.println("result----------------------:" + result);
            // A null reply returns before sendMessage, so nothing reaches the handler.
            if (result == null) {
                return;
            }
            JSONObject jsObj = new JSONObject(result);
            System.out.println("json obj" + jsObj);
            System.out.println(jsObj.getString("status"));
            System.out.println(jsObj.getString("msg"));
            String status = jsObj.getString("status").toLowerCase();

            // getString throws JSONException if msg is missing. The message then goes out with
            // what still at its default 0 and no obj.
            String retMsg = jsObj.getString("msg");
            if (status.equals("ok"))
            {
                msg.what = 1;
                msg.obj = retMsg;
            }
            else
            {
                msg.what = 0;
                msg.obj = retMsg;
            }
        }
        catch (ApiException e)
        {
            e.printStackTrace();
            msg.what = -1;
            msg.obj = e;
        }
        catch (JSONException e)
        {
            System.out.println("json 出了异常！!");
            e.printStackTrace();
        }
        this.handler.sendMessage(msg);
    }
}
