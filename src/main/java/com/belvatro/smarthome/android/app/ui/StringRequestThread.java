/*
 * Runs as a Thread and makes one server call through callServer17 with the user id, user name,
 * channel and share id given at construction, then reports to the handler. It sends what 1 with
 * the msg text when status lower-cases to "ok", what 0 with the msg text otherwise, and what -1
 * with the exception for an ApiException.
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
class StringRequestThread extends Thread{
	final ShareDetailActivity activity;
  private final String userId;
  private final String userName;
  private final String channel;
  private final String shareId;
  private final Handler handler;
  StringRequestThread(ShareDetailActivity shareDetailActivity,String userId, String userName, String channel, String shareId,Handler handler) {
    this.activity = shareDetailActivity;
    this.userId = userId;
    this.userName = userName;
    this.channel = channel;
    this.shareId = shareId;
    this.handler = handler;
  }

  public void run() {
     
      Message msg = new Message();
      try {
        String result = ((AppContext) activity.getApplication()).callServer17(userId,userName, channel, shareId);
    	  System.out.println("result----------------------:"+result);
          if(result==null)
          {
        	  // A null result ends run without sending any message.
        	  return;
          }
            JSONObject json = new JSONObject(result);
            System.out.println("json obj" + json);
            System.out.println(json.getString("status"));
            System.out.println(json.getString("msg"));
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
    	  // After a JSON error the message keeps its defaults, what 0 and obj null, and is still
    	  // sent.
    	  System.out.println("json 出了异常！!");
        e.printStackTrace();
      }

      handler.sendMessage(msg);
    } 
}
