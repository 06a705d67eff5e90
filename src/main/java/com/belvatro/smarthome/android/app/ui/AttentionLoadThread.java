/*
 * Fetches one page of attention items, ten records per call, off the main thread and posts the
 * outcome to the given handler. Status is compared case-insensitively. "ok" posts what 1 with the
 * whole reply text, and another status posts what 0 with the data field as text. An ApiException
 * posts what -1 with the exception. The record total is written straight into the activity's
 * totalPages, which the load-more check reads.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

class AttentionLoadThread extends Thread {

	final AttentionDynamiclActivty activity;
	private final String userId;
	private final String userName;
	private final Handler handler;
	private final int page;

	AttentionLoadThread(AttentionDynamiclActivty activity, String userId,
			String userName, int page, Handler handler) {
		this.activity = activity;
		this.userId = userId;
		this.userName = userName;
		this.page = page;
		this.handler = handler;
	}

	@Override
	public void run() {
		final Message msg = new Message();
		try {

			final AppContext appContext = (AppContext) activity.getApplication(); // -------------------
																		// 用户登录名调用服务端
			final String result = appContext.callServer2(userId, userName, page,
					10);
			System.out.println("result----------------------:" + result);
			// A null reply posts a failure message and returns.
			if (result == null) {
				msg.what = 0;
				msg.obj = "无法连接服务器";
				handler.sendMessage(msg);
				return;
			}
			final JSONObject json = new JSONObject(result);
			System.out.println("json obj" + json);
			System.out.println(json.getString("status"));
			System.out.println(json.getString("msg"));
			final String status = json.getString("status").toLowerCase();
			final String retMsg = json.getString("data");
			// totalRec is required and is stored before the status check. Without it, a
			// JSONException posts what 0 with the error text as obj.
			activity.totalPages = json.getInt("totalRec");
			if (status.equals("ok")) {
				msg.what = 1;
				msg.obj = result;
				System.out.println(retMsg + "retMsg");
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
			// Parse errors become what 0 with the message text, unlike the -1 used for
			// ApiException.
			msg.what = 0;
			msg.obj = e.getMessage();
		}
		handler.sendMessage(msg);
	}
}
