/*
 * Runs one server call off the main thread and reports the outcome to a Handler. The application
 * context's callServer3 receives the channel, user, target, action, op, user name and sub-id. Its
 * JSON reply is reduced to a what code and a message, which is posted to the callback. what is 1
 * when status is "ok" in any case, 0 for another status, and -1 with the exception as obj after an
 * ApiException.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

class ShareRequestThread extends Thread{
	
	private final String channel;
	private final String userId;
	private final String targetId;
	private final String action;
	private final String op;
	private final String userName;
	private final String subId;
	
	private final View view;
	private final Handler callback;

	final AnonymousShareCommentListAdapter adapter;
	
	ShareRequestThread(AnonymousShareCommentListAdapter adapter, View view,String channel,String userId,String targetId,String action,String op,String userName
			,String subId,Handler callback) {
		this.adapter = adapter;
		this.view = view;
		this.channel = channel;
		this.userId = userId;
		this.targetId = targetId;
		this.action = action;
		this.op = op;
		this.userName = userName;
		this.subId = subId;
		this.callback = callback;
	}

	@Override
	public void run() {
		// A new Message starts with what at 0, which is the code left in place on the JSON error
		// path.
		Message msg = new Message();
		try {
			 // The cast requires the view's application context to be an AppContext.
			 String result=   ((AppContext)view.getContext().getApplicationContext()).callServer3(channel, userId, targetId, action, op, userName, subId);
			System.out.println("result----------------------:"+result);
			// A null result returns without posting, so the callback gets no message for this
			// request.
			if(null==result){
				
				return;
			}else{
			  JSONObject json = new JSONObject(result);
			  System.out.println("json obj"+json);
			  System.out.println(json.getString("status"));
			  System.out.println(json.getString("msg"));
			  // Lower-casing makes "OK" and "ok" count alike. A missing status or msg key makes
			  // getString throw JSONException.
			  String status=json.getString("status").toLowerCase();
			  String msgStr = json.getString("msg");
			  
			  if(status.equals("ok")){
				   msg.what = 1;
				   msg.obj=msgStr; 
			  }else{
				  msg.what = 0;
				   msg.obj=msgStr;  
			  }
			  	
			}
			
		}  catch (ApiException e) {
			e.printStackTrace();
			msg.what = -1;
			msg.obj = e;
		} catch (JSONException e) {
			System.out.println("json 出了异常！!");
			e.printStackTrace();
			msg.obj = e.toString();
		}
		
		// After a JSONException the message still goes out, with what left at 0 and the error text
		// as obj.
		callback.sendMessage(msg); 
	}

}
