package com.belvatro.smarthome.android.app.v2;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs callServer2 off the main thread and posts at most one message. On status "ok" (any case) it
 * sends what=1 with the raw response. Otherwise it sends what=0 with the "data" text, or what=-1
 * with the ApiException.
 */
class JsonRequestThread extends Thread {
	final MyHomePageActivity activity;
	private final String appKey;
	private final String secret;
	private final String token;
	private final String userId;
	private final String requestType;
	private final String requestContent;
	private final Handler handler;
	
	JsonRequestThread(MyHomePageActivity activity, String appKey, String secret, String token, String user_id, String requestType, String requestContent, Handler handler){
		this.activity = activity;
		this.appKey = appKey;
		this.secret = secret;
		this.token = token;
		this.userId = user_id;
		this.requestType = requestType;
		this.requestContent = requestContent;
		this.handler = handler;
	}
	
	@Override
	public void run() {
		Message msg = new Message();
		try {
			AppContext ar = AppContext.registerLifecycleCallbacks();
			String result= ar.callServer2(appKey, secret, token,userId,requestType,requestContent);
			// A null response ends the thread without posting.
			if(result==null){
				return ;
			}
			
			JSONObject json = new JSONObject(result);
			System.out.println("json obj"+json);
			
			System.out.println(json.getString("status"));
			System.out.println(json.getString("msg"));
			
			// "status", "msg" and "data" must all be present, or getString throws JSONException.
			String status = json.getString("status").toLowerCase();
			String retMsg = json.getString("data");
			if (status.equals("ok")) {
				msg.what = 1;
				msg.obj = result;
			} else {
				msg.what = 0;
				msg.obj = retMsg;
			}
		
		} catch (ApiException e) {
			e.printStackTrace();
			msg.what = -1;
			msg.obj = e;
		} catch (JSONException e) {
			System.out.println("json 出了异常！!");
			e.printStackTrace();
			// An unreadable response ends the thread without posting, like a null response.
			return;
		}
		handler.sendMessage(msg);
	}
}
