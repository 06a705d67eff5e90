package com.belvatro.smarthome.android.app.adapter;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends one like request off the UI thread and reports to resultHandler. A null result returns
 * without sending anything, so the handler never runs for it.
 */
class ZanRequestThread extends Thread {
    final CommentListAdapter adapter;
    private final View itemView;
    private final String type;
    private final String objectId;
    private final String uid;
    private final String topicId;
    private final String agree;
    private final String time;
    private final String id;
    private final Handler resultHandler;
    ZanRequestThread(CommentListAdapter adapter, View itemView, String type,
                            String objectId, String uid, String topicId,
                            String agree, String time, String id, Handler resultHandler) {
        super();
        this.adapter = adapter;
        this.itemView = itemView;
        this.type = type;
        this.objectId = objectId;
        this.uid = uid;
        this.topicId = topicId;
        this.agree = agree;
        this.time = time;
        this.id = id;
        this.resultHandler = resultHandler;
    }

    @Override
    public void run() {
        Message msg = new Message();
        try {
            // The application context is cast to AppContext to reach callServer3.
            AppContext ac = (AppContext)itemView.getContext().getApplicationContext();
            String result = ac.callServer3(type, objectId, uid, topicId, agree, time, id);
            System.out.println("result----------------------:" + result);
            
            if(null == result) return;
            
            JSONObject obj = new JSONObject(result);
            
            System.out.println("json obj" + obj);
            // Both "status" and "msg" must be present. getString throws JSONException when either
            // is missing, unlike optString in ZanTask.
            System.out.println(obj.getString("status"));
            System.out.println(obj.getString("msg"));
            		
            // Case is ignored, so "OK" counts as success.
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
            // The exception itself travels in msg.obj for the -1 case.
            msg.what = -1;
            msg.obj = e;
        } catch (JSONException e) {
        	System.out.println("json 出了异常！!");
             e.printStackTrace(); 
             msg.what = 0;
             msg.obj = e.toString();
        }
       
        // After a JSONException the message still goes out, with what 0 and the exception text
        // in obj.
        resultHandler.sendMessage(msg);
      
    }
    
}
