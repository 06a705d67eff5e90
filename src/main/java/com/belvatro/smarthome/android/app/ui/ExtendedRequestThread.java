package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends a report through submitReport off the UI thread. The handler gets what 1 for status ok, 0
 * for any other status, and -1 for an ApiException; obj is the msg text or the exception.
 */
class ExtendedRequestThread extends Thread{
	final ShareDetailActivity activity;
  private final String channel;
  private final String mobileNo;
  private final String reason;
  private final String shareId;
  private final String userId;
  private final String userKey;
  private final Handler handler;
  ExtendedRequestThread(ShareDetailActivity shareDetailActivity, String channel, String mobileNo, String reason,String shareId,String userId,String userKey, Handler handler) {
    this.activity = shareDetailActivity;
    this.channel = channel;
    this.mobileNo = mobileNo;
    this.reason = reason;
    this.shareId = shareId;
    this.userId = userId;
    this.userKey = userKey;
    this.handler = handler;
  }

  public void run() {
     
      Message msg = new Message();
      try {
        String result = ((AppContext) activity.getApplication()).callServer5(channel,mobileNo, reason, shareId,userId,userKey);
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
