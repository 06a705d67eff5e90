/*
 * Runs one server call off the UI thread for RecommendFriendFocusAdapter and hands the outcome to
 * the given Handler. run gets AppContext from the view's application context and calls callServer
 * with the command, parameter, user id and content. It reads status and msg from the JSON reply
 * and sends one Message whose what and obj describe the result.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

class ReplyRequestThread extends Thread {
	final RecommendFriendFocusAdapter owner;
	private final View view;
	 private final String cmd;
	 private final String cmdParam;
	 private final String userId;
	 private final String content;
	 private  final Handler resultHandler;
	
	ReplyRequestThread(RecommendFriendFocusAdapter adapter, View view, String cmd, String cmdParam, String userId, String content, Handler resultHandler)
	  {
	    this.owner = adapter;
	    this.view = view;
	    this.cmd = cmd;
        this.cmdParam = cmdParam;
	    this.userId = userId;
	    this.content = content;
	    this.resultHandler = resultHandler;
	  }

	

  @Override
  public void run()
  {
    Message message = new Message();
    try
    {
      // The application object must be an AppContext; a ClassCastException here is not caught by
      // either catch block and ends the thread.
      String result = ((AppContext)this.view.getContext().getApplicationContext()).callServer(cmd, cmdParam, this.userId, content);
      System.out.println("result----------------------:"+result);
      // A null reply returns before sendMessage, so the handler never hears about this request.
      if (result == null)
        return;
      JSONObject obj = new JSONObject(result);
      System.out.println("json obj"+ obj);
      System.out.println(obj.getString("status"));
      System.out.println(obj.getString("msg"));
      // Status is lowercased first, so "OK" and "ok" both count as success, while "okay" does not.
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
    // The what codes are: 1 for success with msg, 0 for a server refusal with msg, and -1 for
    // ApiException. A JSONException leaves what at 0 with the error text as obj.
    resultHandler.sendMessage(message);
  }
}
