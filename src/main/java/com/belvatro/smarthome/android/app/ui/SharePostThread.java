/*
 * Runs a server call off the main thread and reports its outcome to a Handler as a Message. run
 * calls callServer13 on the application's AppContext with the constructor's channel, user name,
 * user id and share id, then reads "status" and "msg" from the JSON reply.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

class SharePostThread extends Thread {
	final ShareDetailActivity activity;
	private final String channel;
	private final String userName;
	private final String userId;
	private final String shareId;
	private final Handler handler;

	SharePostThread(final ShareDetailActivity activity, String channel, String userName,
					String userId, String shareId, Handler h) {
		super();
		this.activity=activity;
		this.channel = channel;
		this.userName = userName;
		this.userId = userId;
		this.shareId = shareId;
		handler = h;

	}

	@Override
	public void run() {

		Message msg = new Message();

		try {

			String reviews = ((AppContext) this.activity.getApplication()).callServer13(channel, userName, userId, shareId);
			System.out.println("registerActivity 中的result" + reviews);
			// A null reply ends the thread without sending any message.
			if(reviews==null)
				return;

			JSONObject json = new JSONObject(reviews);
			System.out.println(json.getString("status"));
			System.out.println(json.getString("msg"));
			String status = json.getString("status").toLowerCase();
			String information = json.getString("msg");

			// Status is compared case-insensitively: "OK" gives what 1 and anything else what 0,
			// and both carry the msg text.
			if (status.equals("ok")) {
				msg.what = 1;
				msg.obj = information;
			} else {
				msg.what = 0;
				msg.obj = information;
			}
		} catch (ApiException e) {
			e.printStackTrace();
			msg.what = -1;
			msg.obj = e;
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		handler.sendMessage(msg);
	}

}
