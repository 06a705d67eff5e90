/*
 * Worker thread for a follow request from RecommendFriendAdapter. It calls AppContext.callServer
 * off the main thread and reads "status" and "msg" from the JSON reply. It then sends one Message
 * to the handler it was given: what 1 with the message text when status is "ok", 0 for any other
 * status or a JSON error, and -1 with the exception for an ApiException.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

class  FollowRequestThread extends Thread {
		final RecommendFriendAdapter adapter;
		private final View anchorView;
		private final String UserId;
        private final String Mac;
        private final String UserToId;
        private final String Iswatch;
        private final Handler resultHandler;

	 FollowRequestThread(RecommendFriendAdapter adapter, View anchorView,String UserId,String Mac,String UserToId,String Iswatch, Handler resultHandler) {
	  super();
	  this.adapter = adapter;
	  this.anchorView = anchorView;
	  this.UserId = UserId;
	  this.Mac = Mac;
	  this.UserToId = UserToId;
	  this.Iswatch = Iswatch;
	  this.resultHandler = resultHandler;
	 }
	 
	 @Override
	 public void run() {
		 Message msg = new Message();
		 try {
			 // The AppContext is reached through the anchor view's application context; the
			 // network call blocks this worker thread only.
			 String result = ((AppContext) anchorView.getContext().getApplicationContext()).callServer(UserId,Mac,UserToId,Iswatch);
			 System.out.println("result"+"----------------------:"+result);
			 // On a null reply the thread ends without sending any message, so the handler never
			 // runs for this click.
			 if (result == null) {
				 return;
			 }
			 JSONObject json = new JSONObject(result); 
			 System.out.println("json obj"+json);
			 System.out.println( json.getString("status"));
			 System.out.println(json.getString("msg"));
			 // Lower-casing lets "OK" or "Ok" count as success too.
			 String status = json.getString("status").toLowerCase();
			 String errorMsg = json.getString("msg");
			 if(status.equals("ok")){
				 msg.what = 1;
				 msg.obj = errorMsg;
				}else{
				 msg.what = 0;
				 msg.obj = errorMsg;
				}
		 } catch (ApiException e) {
			 e.printStackTrace();
			//如果调用接口发生异常
			 msg.what = -1;
			 msg.obj = e;
		} catch (JSONException e) {
			//如果json解析发生异常
			 System.out.println("json 出了异常！!");
			 e.printStackTrace();
			 msg.what = 0;
			 msg.obj = e.toString();
		}
		// After a JSONException, msg goes out with what 0 and the exception text as obj.
		resultHandler.sendMessage(msg);
	 }	
}
