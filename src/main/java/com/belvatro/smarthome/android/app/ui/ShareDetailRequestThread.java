/*
 * Sends a favorite request through callServer3 on a worker thread and posts the result to the
 * given Handler. The constructor values are passed through by position, channel first and title
 * fifth. A reply whose lowercased status is "ok" gives what 1, any other status gives 0, and both
 * carry the server's msg text.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

class ShareDetailRequestThread extends Thread {
	final ShareDetailActivity activity;
	private final String channel;
	private final String userName;
	private final String userId;
	private final String shareId;
	private final String title;
	private final Handler handler;

	ShareDetailRequestThread(ShareDetailActivity shareDetailActivity,
			String channel, String userName, String userId, String shareId,
			String title, Handler handler) {
		this.activity = shareDetailActivity;
		this.channel = channel;
		this.userName = userName;
		this.userId = userId;
		this.shareId = shareId;
		this.title = title;
		this.handler = handler;
	}

	public void run() {

		Message msg = new Message();
		try {
			// The sixth argument to addFav (siteUrl) is always an empty string.
			String result = ((AppContext) activity.getApplication()).callServer3(
					channel, userName, userId, shareId, title, "");
			System.out.println("registerActivity 中的result" + result);
			if (result == null) {
				// A null result ends the thread and the handler gets no message.
				return;
			}
			// A reply missing "status" or "msg" makes getString throw, which lands in the
			// JSONException branch.
			JSONObject json = new JSONObject(result);
			System.out.println(json.getString("status"));
			System.out.println(json.getString("msg"));
			String status = json.getString("status").toLowerCase();
			String msgStr = json.getString("msg");

			if (status.equals("ok")) {
				msg.what = 1;
				msg.obj = msgStr;
			} else {
				msg.what = 0;
				msg.obj = msgStr;
			}

		} catch (ApiException e) {
			e.printStackTrace();
			msg.what = -1;
			// Only this path puts a non-String in obj, so handlers must check for what -1 before
			// casting it.
			msg.obj = e;
		} catch (JSONException e) {
			e.printStackTrace();
			msg.what = 0;
			msg.obj = e.getMessage();
		}
		// Also reached after a JSONException, which sends what 0 with the parse error text.
		handler.sendMessage(msg);
	}
}
