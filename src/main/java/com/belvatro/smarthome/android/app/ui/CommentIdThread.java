/*
 * Posts one comment through AppContext.callServer from a worker thread, using the user, channel,
 * biz, parent, content and reply-user values fixed at construction, and reports to the caller's
 * Handler. On success obj is not msg but the id string of the first element of the reply's data
 * array, so what 1 arrives with an id rather than a text to show.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Posts a comment via addComment (CommentAdd) off the UI thread. Reports what 1 with the new
 * comment's id, 0 with the server msg, and -1 with the ApiException.
 */
class CommentIdThread extends Thread {
	final BizDetailActivity activity;
	private final String userId;
	private final String userName;
	private final String channel;
	private final String bizId;
	private final String parentId;
	private final String content;
	private final String replyUser;
	private final Handler handler;
	 /**
	  * Arguments arrive as userId, userName, channel, bizId, parentId, content, replyUser, the
	  * same order run passes to callServer. The assignments below are by name, so their order is
	  * free.
	  */
	 CommentIdThread(final BizDetailActivity bizdetailactivity,
			String userId, String userName, String channel, String bizId, String parentId, String content,
			String replyUser, Handler handler) {
		super();
		activity = bizdetailactivity;
		this.bizId = bizId;
		this.channel = channel;
		this.handler = handler;
		this.parentId = parentId;
		this.content = content;
		this.replyUser = replyUser;
		this.userName = userName;
		this.userId = userId;
	}

	public void run() {
		Message message = new Message();
		try {
			String result = ((AppContext) activity.getApplication()).callServer(
					userId, userName, channel, bizId, parentId, content, replyUser);
			 System.out.println("result----------------------:"+ result);
			// A null reply returns without sending anything, so the handler gets no message in
			// that case.
			if (result == null)
				return;
			JSONObject jsonobject = new JSONObject(result);
			 System.out.println((new
			 StringBuilder("json obj")).append(jsonobject).toString());
			 System.out.println(jsonobject.getString("status"));
			 System.out.println(jsonobject.getString("msg"));
			String status = jsonobject.getString("status").toLowerCase();
			String msg = jsonobject.getString("msg");
			if (status.equals("ok")) {
				JSONArray jsonarray = jsonobject.getJSONArray("data");
				// An "ok" reply with a missing or empty data array, or with a first element
				// lacking id, throws JSONException here and is reported through the catch below.
				JSONObject firstItem = jsonarray.getJSONObject(0);
				 System.out.println(firstItem.getString("id"));
				message.obj = firstItem.getString("id");
				message.what = 1;
			} else {
				message.what = 0;
				message.obj = msg;
			}
		} catch (ApiException apiexception) {
			apiexception.printStackTrace();
			message.what = -1;
			message.obj = apiexception;
		} catch (JSONException jsonexception) {
			System.out.println("json \u51FA\u4E86\u5F02\u5E38\uff01!");
			jsonexception.printStackTrace();
			message.obj = jsonexception.toString();
		}
		// After a JSONException the message still goes out, with what 0 and the error text as obj.
		handler.sendMessage(message);
	}
}
