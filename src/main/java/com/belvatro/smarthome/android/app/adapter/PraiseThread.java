/*
 * Runs a like request off the UI thread and forwards the outcome to a Handler, normally
 * PraiseHandler. It calls the app's callServer3 with the channel, user, target, action, op, user
 * name and sub id, then reads "status" and "msg" from the JSON reply. It sends what 1 for status
 * "ok" in any case and 0 otherwise, with msg as the object. An ApiException sends what -1 carrying
 * the exception.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

class PraiseThread extends Thread {
    final ShareCommentListAdapter owner;
    private final View view;
    private final String channel;
    private final String userId;
    private final String targetId;
    private final String action;
    private final String op;
    private final String userName;
    private final String subId;
    private final Handler handler;

    PraiseThread(ShareCommentListAdapter adapter, View v, String channel, String userId, String targetId, String action, String op,
            String userName, String subId, Handler handler)
    {
        owner = adapter;
        view = v;
        this.channel = channel;
        this.userId = userId;
        this.targetId = targetId;
        this.action = action;
        this.op = op;
        this.userName = userName;
        this.subId = subId;
        this.handler = handler;
    }

    @Override
    public void run()
    {
        Message msg = new Message();
        try
        {
            // The application context behind the view's context is the AppContext instance.
            String result = ((AppContext)view.getContext().getApplicationContext()).callServer3(channel, this.userId, targetId, action, op, userName, subId);
            System.out.println("result----------------------:" + result);
            // A null reply, like a JSON parse error below, returns before sendMessage, so the
            // handler is never told and the button stays as it was.
            if(result == null)
                return;
            JSONObject json = new JSONObject(result);
            System.out.println("json obj" + json);
            System.out.println(json.getString("status"));
            System.out.println(json.getString("msg"));
            // getString throws JSONException when "status" or "msg" is missing, which ends in the
            // branch below that returns without a message.
            String mStatus = json.getString("status").toLowerCase();
            String diaMsg = json.getString("msg");
            if(mStatus.equals("ok"))
            {
                msg.what = 1;
                msg.obj = diaMsg;
            } else
            {
                msg.what = 0;
                msg.obj = diaMsg;
            }
        }
        catch(ApiException e)
        {
            e.printStackTrace();
            msg.what = -1;
            msg.obj = e;
        }
        catch(JSONException e)
        {
            System.out.println("json 出了异常！!");
            e.printStackTrace();
            return;
        }
        handler.sendMessage(msg);
    }
}
