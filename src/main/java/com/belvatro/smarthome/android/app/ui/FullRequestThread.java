/*
 * Runs as a Thread and makes one server call through callServer3 with the seven strings given at
 * construction, then reports to the handler. It sends what 1 with the msg text when status
 * lower-cases to "ok", what 0 with the msg text for any other status, and what -1 with the
 * exception object for an ApiException.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *  通用请求线程
 *
 */
class FullRequestThread extends Thread{
	final ShareDetailActivity activity;
  private final String channel;
  private final String userId;
  private final String shareId;
  private final String action;
  private final String operation;
  private final String userName;
  private final String subId;
  private final Handler handler;
  FullRequestThread(ShareDetailActivity shareDetailActivity, String channel, String userId, String shareId,String action,String operation,String userName, String subId,Handler handler) {
    this.activity = shareDetailActivity;
    this.channel = channel;
    this.userId = userId;
    this.shareId = shareId;
    this.action = action;
    this.operation = operation;
    this.userName = userName;
    this.subId = subId;
    this.handler = handler;
  }

  public void run() {
     
      Message msg = new Message();
      try {
        // submitBehavior receives the seven strings in constructor order.
        String result = ((AppContext) activity.getApplication()).callServer3(channel,userId, shareId, action,operation,userName,subId);
    	  System.out.println("result----------------------:"+result);
          if(result==null)
          {
        	  // Returning here skips sendMessage, so the handler receives no message at all for
        	  // this call.
        	  return;
          }
            JSONObject json = new JSONObject(result);
            System.out.println("json obj" + json);
            System.out.println(json.getString("status"));
            System.out.println(json.getString("msg"));
            // Lower-casing makes "OK" and "Ok" count as success.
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
    	  // Here msg is still blank: what keeps its default 0 and obj stays null.
    	  System.out.println("json 出了异常！!");
        e.printStackTrace();
      }

      // Sent for every outcome except the null-result return above.
      handler.sendMessage(msg);
    } 
}
