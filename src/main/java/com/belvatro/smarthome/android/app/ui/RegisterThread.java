/*
 * Runs callServer3 for a share on a background thread and reports the outcome to the given Handler
 * through a single Message. The JSON reply's status is compared case-insensitively: "ok" yields
 * what 1 and any other status yields what 0, both with the server's msg as obj.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

class RegisterThread extends Thread {

	final ShareDetailNiMingActivity activity;

	private final String channel;

	private final String userName;

	private final String userId;

	private final String shareId;

	private final String title;

	private final Handler resultHandler;

	RegisterThread(ShareDetailNiMingActivity shareDetailNiMingActivity, String channel,
			String userName, String userId, String shareId, String title,
			Handler handler) {
		activity = shareDetailNiMingActivity;
		this.channel = channel;
		this.userName = userName;
		this.userId = userId;
		this.shareId = shareId;
		this.title = title;
		this.resultHandler = handler;
	}

	public void run() {
		Message message = new Message();
		try {
			String str = ((AppContext) activity.getApplication()).callServer3(this.channel,
					this.userName, this.userId, this.shareId, this.title, "");
			System.out.println("registerActivity 中的result" + str);
			// A null reply yields what -1 with no obj. It is sent here so the code below never
			// parses null.
			if (str == null) {
				message.what = -1;
				this.resultHandler.sendMessage(message);
				return;
			}
			JSONObject jsonObject = new JSONObject(str);
			System.out.println(jsonObject.getString("status"));
			System.out.println(jsonObject.getString("msg"));
			String status = jsonObject.getString("status").toLowerCase();
			String msg = jsonObject.getString("msg");
			if (status.equals("ok")) {
				message.what = 1;
				message.obj = msg;
			} else {
				message.what = 0;
				message.obj = msg;
			}
		} catch (ApiException apiException) {
			// API errors map to what -1, with the exception itself as obj.
			apiException.printStackTrace();
			message.what = -1;
			message.obj = apiException;
		} catch (JSONException jsonException) {
			// Malformed JSON or a missing status or msg key leaves what at its default of 0, so a
			// receiver shows the exception text as an ordinary failure.
			jsonException.printStackTrace();
			message.obj = jsonException.toString();
		}
		this.resultHandler.sendMessage(message);
	}
}
