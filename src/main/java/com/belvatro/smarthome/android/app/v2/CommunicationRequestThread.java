/*
 * Fetches one page of an activity's communication list off the UI thread and reports it to a
 * handler. run() calls callServer6 through the activity's appContext and parses the reply. It
 * passes the reply's muteData field to the activity, then sends one Message. On success, obj is
 * the whole raw reply string. On a non-ok status, obj is the reply's data field.
 */
package com.belvatro.smarthome.android.app.v2;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;

import org.json.JSONException;
import org.json.JSONObject;

class CommunicationRequestThread extends Thread
{
    CommunicationRequestThread(ActivitiesCommunicationActivity activity, String userId, String sessionKey, String activityId, int page, String filter, String sortOrder, Handler handler)
    {
        this.activity = activity;
        this.userId = userId;
        this.sessionKey = sessionKey;
        this.activityId = activityId;
        this.page = page;
        this.filter = filter;
        this.sortOrder = sortOrder;
        this.handler = handler;
    }

    final ActivitiesCommunicationActivity activity;
    private final String userId;
    private final String sessionKey;
    private final String activityId;
    private final int page;
    private final String filter;
    private final String sortOrder;
    private final Handler handler;

    @Override
    public void run()
    {
        Message msg = new Message();
        try
        {
            // The int page is turned into text by concatenation, so page 3 is sent as "3".
            String result = this.activity.appContext.callServer6(this.userId, this.sessionKey, this.activityId, this.page + "", this.filter, this.sortOrder);
            System.out.println("result----------------------:" + result);
            if (result == null) {
                return;
            }
            JSONObject jsObj = new JSONObject(result);
            System.out.println("json obj" + jsObj);
            System.out.println(jsObj.getString("status"));
            System.out.println(jsObj.getString("msg"));
            String status = jsObj.getString("status").toLowerCase();

            // getString throws JSONException when data is absent, so a reply without data ends in
            // the JSON catch even when its status is ok.
            String filterMsg = jsObj.getString("data");
            // muteData is read with optString, so a missing key passes an empty string, and this
            // runs before the status check for ok and non-ok replies alike.
            this.activity.loadMutedUsers(jsObj.optString("muteData"));
            if (status.equals("ok"))
            {
                msg.what = 1;
                // The full reply string goes out rather than a message text, which leaves parsing
                // of the list to the receiver.
                msg.obj = result;

                System.out.println(filterMsg + "retMsg");
            }
            else
            {
                msg.what = 0;
                msg.obj = filterMsg;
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
