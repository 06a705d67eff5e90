/*
 * Sends one forward record on a worker thread. run() calls callServer17 on the activity's
 * AppContext, parses status and msg from the JSON reply, and delivers a single Message to the
 * handler. The values come in through the constructor and are final, so each instance covers
 * exactly one request.
 */
package com.belvatro.smarthome.android.app.v2;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Records a forward of the activity on a background thread. It reports what 1 for an "ok" status, 0
 * otherwise, and -1 with the ApiException.
 */
class RecordForwardThread extends Thread
{
    final ShowActivitiesSummaryActivity activity;
    private final String userId;
    private final String sessionKey;
    private final String activityId;

    RecordForwardThread(ShowActivitiesSummaryActivity activity, String userId, String sessionKey, String activityId,
            String content, Handler handler)
    {
        this.activity = activity;
        this.userId = userId;
        this.sessionKey = sessionKey;
        this.activityId = activityId;
        this.content = content;
        this.handler = handler;
    }

    private final String content;
    private final Handler handler;

    @Override
    public void run()
    {
        Message msg = new Message();
        try
        {
            // callServer17 takes activityId, userId, content, sessionKey, an order that differs
            // from the constructor's userId, sessionKey, activityId, content; keep the two in step
            // when editing either.
            String result = ((AppContext) this.activity.getApplication()).callServer17(
                    this.activityId, this.userId, this.content, this.sessionKey);
            System.out.println("result----------------------:" + result);
            if (result == null) {
                // A null reply exits before sendMessage, so the handler receives nothing.
                return;
            }
            JSONObject jsObj = new JSONObject(result);
            System.out.println("json obj" + jsObj);
            System.out.println(jsObj.getString("status"));
            System.out.println(jsObj.getString("msg"));
            String status = jsObj.getString("status").toLowerCase();

            // If msg is missing, getString throws and the message goes out with what still at 0
            // and no obj.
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
