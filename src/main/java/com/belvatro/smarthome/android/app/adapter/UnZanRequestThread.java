/*
 * Worker thread that makes one callServer3 call with the stored arguments and turns the JSON reply
 * into a Message for resultHandler. It sends what 1 with the reply's msg when status is "ok" in
 * any letter case, what 0 with msg otherwise, and what -1 with the exception on ApiException.
 * AppContext is obtained by casting the row view's application context, so the application object
 * has to be an AppContext. Fields are set once in the constructor and only read in run.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Same request flow as ZanRequestThread. The unlike meaning comes only from the op value the
 * caller passes, which is "2".
 */
class UnZanRequestThread extends Thread {
    final CommentListAdapter adapter;
    private final View itemView;
    private final String channel;
    private final String userId;
    private final String targetId;
    private final String action;
    private final String op;
    private final String userName;
    private final String subId;
    private final Handler resultHandler;
    UnZanRequestThread(CommentListAdapter adapter, View itemView, String channel,
                       String userId, String targetId, String action,
                       String op, String userName, String subId, Handler resultHandler) {
        super();
        this.adapter = adapter;
        this.itemView = itemView;
        this.channel = channel;
        this.userId = userId;
        this.targetId = targetId;
        this.action = action;
        this.op = op;
        this.userName = userName;
        this.subId = subId;
        this.resultHandler = resultHandler;
    }

    @Override
    public void run() {
        Message msg = new Message();
        try {
            AppContext ac = (AppContext)itemView.getContext().getApplicationContext();
            String result = ac.callServer3(channel, userId, targetId, action, op, userName, subId);
           
            System.out.println("result----------------------:" + result);
            
            
            // A null reply returns before sendMessage, so UnZanHandler gets nothing and the row
            // stays unchanged.
            if(null == result) return;
            
            JSONObject obj = new JSONObject(result);
            
            System.out.println("json obj" + obj);
            
            // getString throws JSONException when "status" or "msg" is missing, which routes such
            // a reply to the JSON catch below.
            System.out.println(obj.getString("status"));
            System.out.println(obj.getString("msg"));
            		
            // Lowercasing first means "OK" and "Ok" count as success too.
            String statusResult = obj.getString("status").toLowerCase();
            String msgResult = obj.getString("msg");
            if(statusResult.equals("ok")){
                
                msg.what = 1;
                msg.obj = msgResult;
            } else {
                msg.what = 0;
                msg.obj = msgResult;
            }
        } catch (ApiException e) {
            e.printStackTrace();
            msg.what = -1;
            // The exception object itself is sent, and UnZanHandler takes no action for what -1.
            msg.obj = e;
        } catch (JSONException e) {
        	System.out.println("json 出了异常！!");
             e.printStackTrace(); 
             // UnZanHandler then treats it as a failure and shows that text as a toast.
             msg.obj = e.toString();
        }
       
        // After a JSONException the message still goes out, with what left at its default 0 and
        // obj holding the exception text.
        resultHandler.sendMessage(msg);
      
    }
}
