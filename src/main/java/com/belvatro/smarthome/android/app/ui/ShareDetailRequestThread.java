package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

class ShareDetailRequestThread extends Thread {
	final ShareDetailActivity activity;
	private final String firstArg;
	private final String secondArg;
	private final String thirdArg;
	private final String fourthArg;
	private final String fifthArg;
	private final Handler handler;

	ShareDetailRequestThread(ShareDetailActivity shareDetailActivity,
			String mobile, String loginName, String pwd, String deviceId,
			String roleName, Handler handler) {
		this.activity = shareDetailActivity;
		this.firstArg = mobile;
		this.secondArg = loginName;
		this.thirdArg = pwd;
		this.fourthArg = deviceId;
		this.fifthArg = roleName;
		this.handler = handler;
	}

	public void run() {

		Message msg = new Message();
		try {
			// The sixth argument to submitRequest is always an empty string.
			String result = ((AppContext) activity.getApplication()).callServer3(
					firstArg, secondArg, thirdArg, fourthArg, fifthArg, "");
			System.out.println("registerActivity 中的result" + result);
			if (result == null) {
				// A null result ends the thread and the handler gets no message.
				return;
			}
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
