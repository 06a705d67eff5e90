package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers off the UI thread and reports through resultHandler. what 1 means status "ok" and 0
 * means any other status; both carry the server msg. An unreadable reply gives what 0 carrying
 * the parse error text. what -1 carries the ApiException.
 */
class RegisterRequestThread extends Thread {
	final NewsDetailActivity activity;
	private final String userName;
	private final String password;
	private final String nickName;
	private final String phone;
	private final String verifyCode;
	private final Handler resultHandler;

	RegisterRequestThread(NewsDetailActivity activity, String userName,
			String password, String nickName, String phone,
			String verifyCode, Handler resultHandler) {
		this.activity = activity;
		this.userName = userName;
		this.password = password;
		this.nickName = nickName;
		this.phone = phone;
		this.verifyCode = verifyCode;
		this.resultHandler = resultHandler;
	}

	@Override
	public void run() {
		String result = "";
		Message msg = new Message();
		try {
			result = ((AppContext) activity.getApplication()).callServer3(
					userName, password, nickName, phone,
					verifyCode, "");

			System.out.println("registerActivity 中的result" + result);
			// A null reply returns without sending any message.
			if (result == null) {
				return;
			}

			JSONObject json = new JSONObject(result);
			System.out.println(json.getString("status"));
			System.out.println(json.getString("msg"));
			// Status is lowercased first, so "OK" also counts as success.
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
		resultHandler.sendMessage(msg);
	}
}
