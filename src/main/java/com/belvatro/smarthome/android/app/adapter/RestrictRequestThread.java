/*
 * Worker thread for a restrict request from RecommendFriendAdapter. It calls
 * AppContext.callServer2 off the main thread and reads "status" and "msg" from the JSON reply. It
 * sends one Message to the given handler: what 1 with the text when status is "ok", 0 for another
 * status or a parse error, and -1 carrying the ApiException.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

class RestrictRequestThread extends Thread {
			final RecommendFriendAdapter adapter;
			private final View anchorView;
			 	private final String UserId;
			 	private final String Mac;
		        private final String UserToId;
		        private final String Iswatch;
		        private final Handler resultHandler;
		        
			RestrictRequestThread(RecommendFriendAdapter adapter,View anchorView,String UserId,String Mac,String UserToId,String Iswatch,Handler resultHandler) {
				 super();
				 this.adapter = adapter;
				 this.anchorView = anchorView;
				 this.UserId = UserId;
				 this.Mac = Mac;
				 this.UserToId = UserToId;
				 this.Iswatch= Iswatch;
				 this.resultHandler = resultHandler;
			 }

			@Override
			public void run() {
				
				Message msg = new Message();
				try {
					// The call blocks only this worker thread; the AppContext is taken from the
					// anchor view's application context.
					String result =  ((AppContext)anchorView.getContext().getApplicationContext()).callServer2(UserId,Mac,UserToId,Iswatch);
					System.out.println("result"+"----------------------:"+result);
					// A null reply ends the thread without any message, so no toast appears.
					if (result == null) {
							return ;
					}
						JSONObject json = new JSONObject(result); 
						System.out.println("json obj"+json);
						System.out.println( json.getString("status"));
						System.out.println(json.getString("msg"));
						// Lower-casing lets any capitalisation of "ok" count as success.
						String status = json.getString("status").toLowerCase();
						String errorMsg = json.getString("msg");
						if(status.equals("ok")){
							msg.what = 1;
							msg.obj = errorMsg;
							}else{
								//如果调用返回错误
								msg.what = 0;
								msg.obj = errorMsg;
						}
				}  catch (ApiException e) {
					e.printStackTrace();
					//如果发生 API调用异常
					msg.what = -1;
					// obj is the exception object here, unlike the String carried by the other
					// cases.
					msg.obj = e;
				} catch (JSONException e) {
					//如果json解析发生异常
					System.out.println("json 出了异常！!");
					 e.printStackTrace();
					 msg.what = 0;
					 msg.obj = e.toString();
				 }
					// After a JSON parse error, msg carries what 0 and the parse error text as obj.
					resultHandler.sendMessage(msg);
		 }
		}
