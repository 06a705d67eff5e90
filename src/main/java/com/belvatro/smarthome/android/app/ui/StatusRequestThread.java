/*
 * Runs one seven-argument callServer3 request from a worker thread, with the channel, user id, biz
 * id, action, operation, user name and sub id fixed at construction, then reports the parsed
 * outcome to the caller's Handler. The reply's status picks what 1 or 0 with the server's msg, and
 * a null reply or ApiException gives -1.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

 class StatusRequestThread extends Thread {
	final BizDetailActivity activity;
	private final String channel;
	private final String userId;
	private final String bizId;
	private final String action;
	private final String operation;
	private final String userName;
	private final String subId;
	private final Handler handler;

	 StatusRequestThread(final BizDetailActivity bizdetailactivity, String channel, String userId, String bizId, String action, String operation, String userName, String subId, Handler handler) {
		super();
		activity = bizdetailactivity;
		this.action = action;
		this.bizId = bizId;
		this.handler = handler;
		this.operation = operation;
		this.userName = userName;
		this.subId = subId;
		this.userId = userId;
		this.channel = channel;
	}

	/**
	 * Each handled outcome (a null reply, a read status, an ApiException or a JSONException) sends
	 * exactly one message. An unchecked exception such as a failed cast ends the thread with none.
	 */
	public void run() {
		Message message = new Message();
		try {
			String result = ((AppContext) activity.getApplication()).callServer3(
					channel, userId, bizId, action, operation, userName, subId);
			 System.out.println((new
			 StringBuilder("result----------------------:")).append(result).toString());
			// A null result is still reported, as what -1 with obj unset.
			if (result == null) {
				message.what = -1;
				handler.sendMessage(message);
				return;
			}
			JSONObject jsonobject = new JSONObject(result);
			 System.out.println((new
			 StringBuilder("json obj")).append(jsonobject).toString());
			 // These prints already call getString, so a reply without status or msg throws here
			 // and reaches the JSONException catch.
			 System.out.println(jsonobject.getString("status"));
			 System.out.println(jsonobject.getString("msg"));
			// Lowercasing makes "OK" and "Ok" count as success; any other value, including an
			// empty one, gives what 0.
			String status = jsonobject.getString("status").toLowerCase();
			String msg = jsonobject.getString("msg");
			if (status.equals("ok")) {
				message.what = 1;
				message.obj = msg;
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
			message.what = 0;
			message.obj = "数据错误";
		}
		// After a JSONException the message is sent with what 0 and "数据错误" as obj.
		handler.sendMessage(message);
	}
}
