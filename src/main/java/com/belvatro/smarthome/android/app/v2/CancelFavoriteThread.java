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

    CancelFavoriteThread(ShowActivitiesSummaryActivity activity, String userId, String sessionKey, String activityId, String content, Handler handler)
    {
        this.activity = activity;
        this.userId = userId;
        this.sessionKey = sessionKey;
        this.activityId = activityId;
        this.content = content;
        this.handler = handler;
    }

    private final Handler handler;
    private final String userId;
    private final String sessionKey;
    private final String activityId;
    private final String content;

    @Override
    public void run()
    {
        // what defaults to 0, and a JSON error sends it that way with no obj.
        Message msg = new Message();
        try
        {
            String result = ((AppContext) this.activity.getApplication()).callServer13(this.userId, this.sessionKey, this.activityId, this.content);
            System.out.println("registerActivity 中的result" + result);
            // With a null result, no message reaches the handler.
            if (result == null) {
                return;
            }
            JSONObject jsObj = new JSONObject(result);
            // A missing "status" or "msg" key throws into the JSON catch.
            System.out.println(jsObj.getString("status"));
            System.out.println(jsObj.getString("msg"));
            // Case-insensitive match on "ok".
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
