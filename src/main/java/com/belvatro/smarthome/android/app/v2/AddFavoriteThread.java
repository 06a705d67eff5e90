/*
 * Runs one add-favorite request off the UI thread. run() gets the AppContext from the activity's
 * application and calls callServer3 with the stored channel, token, user id, target id and title,
 * plus an empty last argument. It then parses the JSON reply and hands the outcome to the handler
 * as a single Message, so any UI work happens on the handler's thread rather than here. All inputs
 * are fixed in the constructor, and the thread keeps no other state.
 */
package com.belvatro.smarthome.android.app.v2;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adds the activity to the favorites on a background thread. what is 1 for an "ok" status, 0 for any
 * other, and -1 with the ApiException.
 */
class AddFavoriteThread extends Thread
{
    final ShowActivitiesSummaryActivity activity;
    private final String channel;
    private final String token;
    private final String userId;
    private final String targetId;
    private final String title;

    AddFavoriteThread(ShowActivitiesSummaryActivity activity, String channel, String token, String userId,
            String targetId, String title, Handler handler)
    {
        this.activity = activity;
        this.channel = channel;
        this.token = token;
        this.userId = userId;
        this.targetId = targetId;
        this.title = title;
        this.handler = handler;
    }

    private final Handler handler;

    @Override
    public void run()
    {
        // what keeps its default 0 when a JSONException skips both branches below, and the message
        // is still sent at the end with obj unset.
        Message msg = new Message();
        try
        {
            String result = ((AppContext) this.activity.getApplication()).callServer3(this.channel, this.token, this.userId, this.targetId, this.title, "");
            System.out.println("registerActivity 中的result" + result);
            // A null reply ends the thread here, before sendMessage, so the handler receives
            // nothing for it.
            if (result == null) {
                return;
            }
            JSONObject jsObj = new JSONObject(result);
            System.out.println(jsObj.getString("status"));
            System.out.println(jsObj.getString("msg"));
            // Lowercasing lets "OK" or "Ok" count as success as well.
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
            e.printStackTrace();
        }
        this.handler.sendMessage(msg);
    }
}
