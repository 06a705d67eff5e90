/*
 * Runs one cancel-favorite request off the UI thread. run() calls callServer13 on the activity's
 * AppContext with the channel, token, user id and target id, then reads status and msg from the
 * JSON reply. It sends a single Message to the handler. The fields are set once in the constructor
 * and are only read in run().
 */
package com.belvatro.smarthome.android.app.v2;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Cancels the favorite on a background thread. It reports what 1 for an "ok" status, 0 otherwise, and -1
 * carrying the ApiException.
 */
class CancelFavoriteThread extends Thread
{
    final ShowActivitiesSummaryActivity activity;

    CancelFavoriteThread(ShowActivitiesSummaryActivity activity, String channel, String token, String userId, String targetId, Handler handler)
    {
        this.activity = activity;
        this.channel = channel;
        this.token = token;
        this.userId = userId;
        this.targetId = targetId;
        this.handler = handler;
    }

    private final Handler handler;
    private final String channel;
    private final String token;
    private final String userId;
    private final String targetId;

    @Override
    public void run()
    {
        Message msg = new Message();
        try
        {
            String result = ((AppContext) this.activity.getApplication()).callServer13(this.channel, this.token, this.userId, this.targetId);
            System.out.println("registerActivity 中的result" + result);
            // A null reply returns before sendMessage, so the handler gets no message at all in
            // that case.
            if (result == null) {
                return;
            }
            JSONObject jsObj = new JSONObject(result);
            System.out.println(jsObj.getString("status"));
            System.out.println(jsObj.getString("msg"));
            // The status is compared in lowercase, so "OK" also counts as success.
            String status = jsObj.getString("status").toLowerCase();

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
            // After a parse error, what stays at its default 0 and obj is unset, yet the message
            // is still sent below.
            e.printStackTrace();
        }
        this.handler.sendMessage(msg);
    }
}
