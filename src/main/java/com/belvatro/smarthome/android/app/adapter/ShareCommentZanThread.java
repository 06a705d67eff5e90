/*
 * Sends an unlike request off the UI thread for ShareCommentListAdapter. run calls
 * AppContext.callServer3 with the channel, user, target, action, op, user name and sub id, and
 * reads status and msg from the JSON reply. It posts one Message to the handler, which
 * startZanRequest builds as a ShareCommentZanHandler for the tapped button.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

class ShareCommentZanThread extends Thread {
	final ShareCommentListAdapter owner;
	private final View view;
	 private final String channel;
	 private final String userId;
	 private final String targetId;
	 private final String action;
		
	 private final String op;
	 
	 private final String userName;
	 private final String subId;
	 private  final Handler resultHandler;
	
	ShareCommentZanThread(ShareCommentListAdapter adapter, View view, String channel, String userId, String targetId, String action,  String op, String userName, String subId, Handler resultHandler)
  {
    this.owner = adapter;
    this.view = view;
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
  public void run()
  {
    Message message = new Message();
    try
    {
      // The application object must be an AppContext; a ClassCastException here is not caught by
      // either catch block.
      String result = ((AppContext)this.view.getContext().getApplicationContext()).callServer3(channel, userId, this.targetId, action, op, userName, subId);
     
      System.out.println("result----------------------:"+result);
      // A null reply returns before sendMessage, so the handler is never called and the button
      // keeps its count and icon.
      if (result == null)
        return;
      JSONObject obj = new JSONObject(result);
      System.out.println("json obj"+ obj);
      System.out.println(obj.getString("status"));
      System.out.println(obj.getString("msg"));
      // Status is compared after lowercasing, so "OK" counts as success, while any other value,
      // such as "fail", goes to what 0.
      String status = obj.getString("status").toLowerCase();

	  String msg = obj.getString("msg");
      if (status.equals("ok"))
	  {
        message.what = 1;
        message.obj = msg;
      }
	  else
	  {
        message.what = 0;
        message.obj = msg;
      }
    }
    catch (ApiException apiException)
    {
      apiException.printStackTrace();
      message.what = -1;
      message.obj = apiException;
    }catch (JSONException e) {
		System.out.println("json 出了异常！!");
		e.printStackTrace();
		message.obj = e.toString();
	}
    // The what codes are: 1 for success with msg, 0 for a refusal with msg, and -1 for
    // ApiException with the exception as obj. A JSONException leaves what at 0 with the error
    // text as obj.
    resultHandler.sendMessage(message);
  }
}
