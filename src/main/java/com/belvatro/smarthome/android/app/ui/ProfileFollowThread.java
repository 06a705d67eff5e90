/*
 * Performs a follow-style server call on a background thread and posts a Message to the given
 * handler. run casts the activity's Application to AppContext and calls callServer3 with kind,
 * targetId, userId and content. It then reads status and msg from the JSON reply. Status ok in any
 * case gives what 1, another status or a parse failure gives 0, and an ApiException gives -1 with
 * the exception as obj.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

class ProfileFollowThread extends Thread {
	final UserProfileActivity activity;
	private final Handler handler;
	private final String userId;
	private final String kind;
	private final String targetId;
	private final String content;

	ProfileFollowThread(UserProfileActivity activity, String kind, String targetId, String userId, String content, Handler handler) {
		this.activity = activity;
		this.kind = kind;
		this.targetId = targetId;
		this.userId = userId;
		this.content = content;
		this.handler = handler;
	}

	@Override
	public void run() {
		String result = "";
		Message message = new Message();
		try {
			result = ((AppContext) this.activity.getApplication()).callServer3(this.kind, this.targetId, this.userId, this.content);
			System.out.println("result----------------------:" + result);
			// A null reply ends the thread without sending any message, so the handler is never
			// called for it.
			if (result == null) {
				return;
			}
			JSONObject reply = new JSONObject(result);
			System.out.println("json obj" + reply);
			System.out.println(reply.getString("status"));
			System.out.println(reply.getString("msg"));
			// getString throws JSONException if status or msg is absent, and that lands in the
			// catch below with what 0.
			String status = reply.getString("status").toLowerCase();
			String msg = reply.getString("msg");
			if (status.equals("ok")) {
				message.what = 1;
				message.obj = msg;
			} else {
				message.what = 0;
				message.obj = msg;
			}
		} catch (ApiException apiException) {
			apiException.printStackTrace();
			message.what = -1;
			message.obj = apiException;
		} catch (JSONException exception) {
			System.out.println("json 出了异常！!");
			exception.printStackTrace();
			message.what = 0;
			message.obj = exception.toString();
		}
		this.handler.sendMessage(message);
	}
}
