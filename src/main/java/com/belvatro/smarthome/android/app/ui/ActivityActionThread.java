/*
 * Sends one callServer17 request from a worker thread, using the user id, user name, channel and
 * biz id fixed at construction, and reports the parsed JSON outcome to the caller's Handler as one
 * Message. The activity is kept only to reach its AppContext application, and start() must be
 * called for run to execute off the UI thread.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Records a forward (recordForward, UZhuanFaRec) off the UI thread. Reports what 1 with msg when
 * status is "ok" in any case, 0 with msg otherwise, and -1 with the ApiException.
 */
class ActivityActionThread extends Thread {

	final BizDetailActivity activity;
	private final String userId;
	private final String userName;
	private final String channel;
	private final String bizId;
	private final Handler handler;

	ActivityActionThread(final BizDetailActivity bizdetailactivity,
			String userId, String userName, String channel, String bizId, Handler handler) {
		super();
		activity = bizdetailactivity;
		this.userId = userId;
		this.userName = userName;
		this.channel = channel;
		this.bizId = bizId;
		this.handler = handler;
	}

	public void run() {
		// A new Message starts with what 0 and obj null, and that is what reaches the handler
		// after a JSONException, since that catch sets neither.
		Message message = new Message();
		try {
			String result = ((AppContext) activity.getApplication()).callServer17(
					userId, userName, channel, bizId);
			 System.out.println("registerActivity 中的result" +
			 result);
			// Returning here skips the sendMessage at the end, so the handler hears nothing for a
			// null reply.
			if (result == null)
				return;
			JSONObject jsonObject = new JSONObject(result);
			 System.out.println(jsonObject.getString("status"));
			 System.out.println(jsonObject.getString("msg"));
			String status = jsonObject.getString("status")
					.toLowerCase();
			String msg = jsonObject.getString("msg");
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
			jsonexception.printStackTrace();
		}
		handler.sendMessage(message);
	}
	
	
	
	
	
	
	
}
