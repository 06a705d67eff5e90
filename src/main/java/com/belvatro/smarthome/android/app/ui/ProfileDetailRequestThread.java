/*
 * Background thread that fetches a profile through AppContext.callServer5 and reports to
 * replyHandler with one Message in the codes ProfileDetailHandler reads. Code 1 carries the raw
 * reply, 0 carries a text to toast, and -1 carries the ApiException. The reply is parsed here only
 * to check its status, so the handler parses the same string again.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

class ProfileDetailRequestThread extends Thread {
	final UserProfileDetailActivity activity;
	private final String userId;
	private final String userName;
	private final String queryUserId;
	private final String pageType;
	private final Handler replyHandler;

	ProfileDetailRequestThread(UserProfileDetailActivity activity,
			String userId, String userName, String queryUserId, String pageType,
			Handler replyHandler) {
		super();
		this.activity = activity;
		this.userId = userId;
		this.userName = userName;
		this.queryUserId = queryUserId;
		this.pageType = pageType;
		this.replyHandler = replyHandler;
	}

	@Override
	public void run() {
		Message msg = new Message();
		try {
			AppContext context = (AppContext) activity.getApplicationContext();
			String result = context.callServer5(userId, userName, queryUserId,
					pageType);
			System.out.println("result----------------------:" + result);
			// A null result returns before any Message is sent, so replyHandler receives nothing
			// for this call.
			if (result == null)
				return;
			JSONObject jsonObj = new JSONObject(result);
			System.out.println("json obj" + jsonObj);
			System.out.println(jsonObj.getString("status"));
			System.out.println(jsonObj.getString("msg"));
			final String CODE_SUCCESS = "ok";
			// Lower-casing makes the match case-insensitive, so a status of "OK" or "Ok" counts as
			// success.
			String status = jsonObj.getString("status").toLowerCase();
			String msgContent = jsonObj.getString("msg");
			if (status.equals(CODE_SUCCESS)) {
				msg.what = 1;
				msg.obj = result;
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
			// A missing status or msg key, or a reply that is not a JSON object, lands here and is
			// toasted as the exception text.
			msg.what = 0;
			msg.obj = e.toString();
		}
		replyHandler.sendMessage(msg);
	}
}
