/*
 * Runs getServerVersion on a worker thread and posts the outcome to replyHandler as one Message.
 * What 1 or 0 carries the server's msg for an "ok" or other status, and what -1 carries the
 * exception itself for a network or JSON failure.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches getServerVersion off the UI thread; unlike the profile threads, success carries only the
 * server's msg, not the full reply.
 */
class ApplyApproveFaBuUserInfoThread extends Thread {
	final ApplyApprove_FaBuActivity activity;
	private final Handler replyHandler;

	ApplyApproveFaBuUserInfoThread(ApplyApprove_FaBuActivity activity,
			Handler replyHandler) {
		super();
		this.activity = activity;
		this.replyHandler = replyHandler;
	}

	@Override
	public void run() {
		Message msg = new Message();
		try {
			AppContext context = (AppContext) activity.getApplication();
			String result = context.getServerVersion();
			System.out.println("result----------------------:" + result);
			// A null reply returns without notifying replyHandler.
			if (result == null)
				return;
			JSONObject jsonObj = new JSONObject(result);
			System.out.println("json obj" + jsonObj);
			System.out.println(jsonObj.getString("status"));
			System.out.println(jsonObj.getString("msg"));
			final String CODE_SUCCESS = "ok";
			// Lower-casing makes "OK", "Ok" and "ok" all count as success. A missing status or msg
			// makes getString throw, which lands in the JSONException branch.
			String status = jsonObj.getString("status").toLowerCase();
			String msgContent = jsonObj.getString("msg");
			if (status.equals(CODE_SUCCESS)) {
				msg.what = 1;
				msg.obj = msgContent;
			} else {
				msg.what = 0;
				msg.obj = msgContent;
			}
		} catch (ApiException e) {
			e.printStackTrace();
			msg.what = -1;
			msg.obj = e;
		} catch (JSONException e) {
			System.out.println("json 出了异常！!");
			e.printStackTrace();
			// A parse failure gets the same what -1 as an ApiException, so a receiver can tell
			// them apart only by the type of obj.
			msg.what = -1;
			msg.obj = e;
		}
		replyHandler.sendMessage(msg);
	}
}
