package com.belvatro.smarthome.android.app.v2;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends the blacklist add-or-remove call through callServer4 and posts one message. It sends what=1 or
 * what=0 with the "msg" text, or what=-1 with the ApiException (no obj for a null response).
 */
class BlacklistRequestThread extends Thread {
	final PersonalHomePageActivity activity;
	private final View view;
	private final String userId;
	private final String token;
	private final String deleteFlag;
	private final String targetUserId;
	private final Handler handler;
	
	BlacklistRequestThread(PersonalHomePageActivity activity, View view, String userId, String token, String deleteFlag, String targetUserId, Handler handler){
		this.activity = activity;
		this.view = view;
		this.userId = userId;
		this.token = token;
		this.deleteFlag = deleteFlag;
		this.targetUserId = targetUserId;
		this.handler = handler;
	}
	
	@Override
	public void run() {
		Message msg = new Message();
		try {
			// The cast requires the application context to be an AppContext.
			AppContext ar =  (AppContext) view.getContext().getApplicationContext();
			String result= ar.callServer4(userId,token,deleteFlag,targetUserId);
			System.out.println("result----------------------:"+result);
			// A null response posts what=-1 with no obj, so the handler only closes the dialog.
			if(result==null){
				msg.what = -1;
				handler.sendMessage(msg);
				return ;
			}
			
			JSONObject json = new JSONObject(result);
			System.out.println("json obj"+json);
			
			System.out.println(json.getString("status"));
			System.out.println(json.getString("msg"));
			
			String status = json.getString("status").toLowerCase();
			String retMsg = json.getString("msg");
			if (status.equals("ok")) {
				msg.what = 1;
				msg.obj = retMsg;
			} else {
				msg.what = 0;
				msg.obj = retMsg;
			}
		} catch (com.belvatro.smarthome.android.app.app.ApiException e) {
			e.printStackTrace();
			msg.what = -1;
			msg.obj = e;
		} catch (JSONException e) {
			System.out.println("json 出了异常！!");
			e.printStackTrace();
			msg.what = 0;
			msg.obj = e.getMessage();
		}
		handler.sendMessage(msg);
	}
}
