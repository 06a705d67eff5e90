/*
 * Sends the six form values through callServer5 on a worker thread and reports to handler. What 1
 * or 0 carries the server's msg for an "ok" (in any case) or other status, and what -1 carries the
 * ApiException on a network failure.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

class BizDetailSubmitThread extends Thread {
	final BizDetailActivity activity;
	private final String channel;
	private final String mobileNo;
	private final String reason;
	private final String bizId;
	private final String userId;
	private final String userKey;
	private final Handler handler;

	BizDetailSubmitThread(BizDetailActivity bizDetailActivity, String channel, String mobileNo, String reason, String bizId,
			String userId, String userKey, Handler handler) {
		this.activity = bizDetailActivity;
		this.channel = channel;
		this.mobileNo = mobileNo;
		this.reason = reason;
		this.bizId = bizId;
		this.userId = userId;
		this.userKey = userKey;
		this.handler = handler;
	}

	@Override
	public void run()
	{
		// This one Message is sent on every path that reaches the end, and its what starts at 0.
		Message reply = new Message();
		try {
			final String result = ((AppContext)activity.getApplication()).callServer5(channel, mobileNo, reason, bizId, userId, userKey);
			System.out.println("result----------------------:"+result);
			// A null reply returns before sendMessage, so handler gets nothing.
			if(result==null){
				return;
			}
			JSONObject json;
			try {
				json = new JSONObject(result);
				System.out.println("json obj"+json);
				System.out.println(json.getString("status"));
				System.out.println(json.getString("msg"));
				final String status = json.getString("status").toLowerCase();
				final String msg = json.getString("msg");
				if (status.equals("ok"))
				{
					reply.what = 1;
					reply.obj = msg;
					
				}
				else
				{
					reply.what = 0;
					reply.obj = msg;
					
				}
			} catch (JSONException e) {
				// A JSON error is only logged, and reply still goes out with its defaults: what 0
				// and a null obj.
				System.out.println("");
				e.printStackTrace();
			}
		} catch (ApiException e) {
			e.printStackTrace();
			reply.what = -1;
			reply.obj = e;
		}
		handler.sendMessage(reply);
	}
}
