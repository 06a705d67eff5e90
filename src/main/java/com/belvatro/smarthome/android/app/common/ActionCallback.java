package com.belvatro.smarthome.android.app.common;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONObject;

/**
 * Logs in with the stored account off the main thread and sets the session fields, as the login
 * screen does; the handler gets what 1, or 0 with the server's message, or -1 with the error.
 */
class ActionCallback extends Thread {
	private final Activity activity;
	private final String pwd;
	private final String account;
	private final Handler handler;

	ActionCallback(Activity activity, String pwd, String account, Handler handler) {
		this.activity = activity;
		this.pwd = pwd;
		this.account = account;
		this.handler = handler;
	}

	@Override
	public void run() {
		Message msg = handler.obtainMessage(-1);
		try {
			JSONObject result = new JSONObject(AppContext.registerLifecycleCallbacks().loginServer(account, pwd));
			msg.obj = result.optString("msg");
			if ("ok".equalsIgnoreCase(result.optString("status"))) {
				JSONObject user = result.getJSONArray("data").getJSONObject(0);
				AppContext.currentUserId = user.getString("UID");
				AppContext.currentUserName = user.getString("UPwd");
				AppContext.currentChatUser = user.getString("UKey");
				AppContext.currentCompany = user.optString("UNickName");
				AppContext.currentRole = user.optString("UImg");
				AppContext.loginChat(AppContext.currentUserId, AppContext.currentChatUser);
				msg.what = 1;
			} else {
				msg.what = 0;
			}
		} catch (Exception e) {
			msg.obj = e.getMessage();
		}
		handler.sendMessage(msg);
	}
}
