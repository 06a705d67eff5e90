package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Posts a reply through submitReply off the UI thread. The handler gets what 1 for status ok, 0
 * for any other status, and -1 for an ApiException; obj is the msg text or the exception.
 */
class ExtendedRequestThread extends Thread{
	final ShareDetailActivity activity;
  private final String firstArg;
  private final String secondArg;
  private final String thirdArg;
  private final String fourthArg;
  private final String fifthArg;
  private final String sixthArg;
  private final Handler handler;
  ExtendedRequestThread(ShareDetailActivity shareDetailActivity, String method, String kindId, String uid,String sourceID,String body,String replayID, Handler handler) {
    this.activity = shareDetailActivity;
    this.firstArg = method;
    this.secondArg = kindId;
    this.thirdArg = uid;
    this.fourthArg = sourceID;
    this.fifthArg = body;
    this.sixthArg = replayID;
    this.handler = handler;
  }

  public void run() {
     
      Message msg = new Message();
      try {
        String result = ((AppContext) activity.getApplication()).callServer5(firstArg,secondArg, thirdArg, fourthArg,fifthArg,sixthArg);
    	  System.out.println("result----------------------:"+result);
          if(result==null)
          {
        	  // A null result ends the thread and the handler gets no message.
        	  return;
          }
            JSONObject json = new JSONObject(result);
            System.out.println("json obj" + json);
            System.out.println(json.getString("status"));
            System.out.println(json.getString("msg"));
            // Only a case-insensitive "ok" counts as success.
            String status = json.getString("status").toLowerCase();
            String msgStr = json.getString("msg");

            if (status.equals("ok")) {
              msg.what = 1;
              msg.obj = msgStr;
            } else {
              msg.what = 0;
              msg.obj = msgStr;
            }
        
      } catch (ApiException e) {
        e.printStackTrace();
        msg.what = -1;
        msg.obj = e;
      } catch (JSONException e) {
    	  System.out.println("json 出了异常！!");
        e.printStackTrace();
        msg.what = 0;
        msg.obj = e.getMessage();
      }

      // Also reached after a JSONException, which sends what 0 with the parse error text as obj.
      handler.sendMessage(msg);
    } 
}
