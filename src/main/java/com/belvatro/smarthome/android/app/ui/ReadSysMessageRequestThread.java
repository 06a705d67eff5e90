/*
 * Background request that calls callServer5 with the user id, key and message id, and then posts
 * one Message to the given handler. If status is ok in any letter case, it sends what 1 with the
 * raw reply. Any other status sends what 0 with the server's msg, and an ApiException sends what
 * -1 with the exception.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

class ReadSysMessageRequestThread extends Thread {

	final ReadSysMessageActivity activity;

	private final String userId;

	private final String userKey;

	private final String messageId;

	private final Handler resultHandler;

	ReadSysMessageRequestThread(ReadSysMessageActivity activity,
			String userId, String userKey, String messageId,
			Handler resultHandler) {
		this.activity = activity;
		this.userId = userId;
		this.userKey = userKey;
		this.messageId = messageId;
		this.resultHandler = resultHandler;
	}

	public void run() {
		Message msg = new Message();

		try {
			AppContext app = (AppContext) activity.getApplication();
		

			String result = app.callServer5(userId, userKey, messageId);

			System.out.println("registerActivity 中的result" + result);
			
			// A null result ends the thread after sending what 0 with no obj.
			if (result == null) {
				resultHandler.sendMessage(msg);
				return;
			}

			JSONObject jsonObject = new JSONObject(result);

			System.out.println(jsonObject.getString("status"));
			System.out.println(jsonObject.getString("msg"));

			String status = jsonObject.getString("status");
			// Lowercasing lets OK, Ok and ok all count as success.
			status = status.toLowerCase();
			String retMessage = jsonObject.getString("msg");

			if (status.equals("ok")) {
				msg.what = 1;
				// The whole reply is sent, not just msg, so the handler can parse it again and
				// read the data array.
				msg.obj = result;

			} else {
				msg.what = 0;
				msg.obj = retMessage;
			}
		} catch (ApiException e) {
			e.printStackTrace();
			// 通知handler当前操作系统返回异常
			msg.what = -1;
			msg.obj = e;
		} catch (JSONException e) {
			// A malformed reply leaves what at its default 0 and obj null, and the message is
			// still sent below.
			e.printStackTrace();
		}
		resultHandler.sendMessage(msg);
	}
}
