/*
 * Runs a server call off the main thread for ApplyApprove_Re_Activity and reports the outcome to
 * the given handler. The reply is parsed as JSON, and its status is compared case-insensitively.
 * Status "ok" posts what 1 with the whole reply text, and any other status posts what 0 with the
 * msg field. An ApiException or JSONException posts what -1 with the exception.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

class ApplyApproveRequestThread extends Thread {

	final ApplyApprove_Re_Activity activity;
	private final String account;
	private final String password;
	private final Handler handler;

	ApplyApproveRequestThread(ApplyApprove_Re_Activity activity, String account, String password,
			Handler handler) {
		this.activity = activity;
		this.account = account;
		this.password = password;
		this.handler = handler;
	}

	@Override
	public void run() {
		final Message msg = new Message();
		try {
			final AppContext appContext = (AppContext) activity.getApplication(); // -------------------
																		// 用户登录名调用服务端
			final String result = appContext.callServer(account, password);
			System.out.println("result----------------------:" + result);
			if (result == null) {
				// A null reply returns without posting, so the handler hears nothing in that case.
				return;
			}
			final JSONObject json = new JSONObject(result);
			System.out.println("json obj" + json);
			// Both status and msg must be present; getString throws JSONException for a missing
			// key, which ends in what -1.
			System.out.println(json.getString("status"));
			System.out.println(json.getString("msg"));
			final String status = json.getString("status").toLowerCase();
			final String retMsg = json.getString("msg");
			if (status.equals("ok")) { // 继续执行
				msg.what = 1;
				msg.obj = result;
			} else {
				msg.what = 0;
				msg.obj = retMsg;
			}
		} catch (final ApiException e) {
			e.printStackTrace();
			msg.what = -1;
			msg.obj = e;
		} catch (final JSONException e) {
			System.out.println("json 出了异常！!");
			e.printStackTrace();
			msg.what = -1;
			msg.obj = e;
		}
		handler.sendMessage(msg);
	}
}
