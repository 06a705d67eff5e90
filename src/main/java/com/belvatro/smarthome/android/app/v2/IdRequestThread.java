/*
 * Sends one comment for ActivitiesCommunicationActivity on a worker thread. All request values are
 * fixed at construction, and the outcome reaches the caller only through the handler's message
 * codes.
 */
package com.belvatro.smarthome.android.app.v2;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Posts a comment with addComment (CommentAdd). On status "ok" it posts what=1 with the new comment id
 * as a string. Otherwise it posts what=0 with the "msg" text, or what=-1 with the ApiException.
 */
class IdRequestThread extends Thread {
	final ActivitiesCommunicationActivity activity;
	private final String userId;
	private final String token;
	private final String channel;
	private final String targetId;
	private final String parentId;
	private final String content;
	private final String replyUser;
	private final Handler handler;
	
	IdRequestThread(ActivitiesCommunicationActivity activity, String userId, String token, String channel, String targetId, String parentId, String content, String replyUser, Handler handler){
		this.activity = activity;
		this.userId = userId;
		this.token = token;
		this.channel = channel;
		this.targetId = targetId;
		this.parentId = parentId;
		this.content = content;
		this.replyUser = replyUser;
		this.handler = handler;
	}
	
	@Override
	public void run() {
		Message msg = new Message();
		try {
			// The AppContext comes from the activity's Application, so the activity must belong to
			// an application whose Application class is AppContext, or the cast fails.
			AppContext ar =  (AppContext) activity.getApplication();
			String result= ar.callServer(userId,token,channel,targetId,parentId,content,replyUser);
			System.out.println("result----------------------:"+result);
			// A null response ends the thread without sending any message, so the receiver gets no
			// callback at all in that case.
			if(result==null){
				return ;
			}
			
			JSONObject json = new JSONObject(result);
			System.out.println("json obj"+json);
			
			System.out.println(json.getString("status"));
			System.out.println(json.getString("msg"));
			
			// status is lower-cased first, so "OK" and "Ok" count as success too.
			String status = json.getString("status").toLowerCase();
			String retMsg = json.getString("msg");
			if (status.equals("ok")) {
				msg.what = 1;
				// Success also needs a non-empty "data" array whose first object has an "id"; if
				// any part is missing, JSONException leads to what=0.
				JSONArray json_array=json.getJSONArray("data");
				JSONObject json_data=json_array.getJSONObject(0);
				System.out.println(json_data.getString("id"));
				msg.obj = json_data.getString("id");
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
			// JSON failures report what=0 like a server refusal, but obj holds the exception's
			// toString text instead of the "msg" value.
			msg.what = 0;
			msg.obj = e.toString();
		}
		handler.sendMessage(msg);
	}
}
