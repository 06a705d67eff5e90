/*
 * Posts a comment or reply through callServer4 on a background thread and reports the result to
 * the given Handler in one Message. A status of "ok" in any letter case yields what 1 with the new
 * comment's id, taken from the first element of the data array. Other statuses yield what 0 with
 * the server's msg.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发送评论线程
 * 
 */
class SendCommentThread extends Thread {

	final ShareDetailNiMingActivity activity;

	private final String userId;

	private final String userName;

	private final String shareId;

	private final String parentId;

	private final String content;

	private final String replyUser;

	private final Handler resultHandler;

	SendCommentThread(ShareDetailNiMingActivity shareDetailNiMingActivity, String userId, String userName,
			String shareId, String parentId, String content, String replyUser, Handler resultHandler) {
		activity = shareDetailNiMingActivity;
		this.userId = userId;
		this.userName = userName;
		this.shareId = shareId;
		this.parentId = parentId;
		this.content = content;
		this.replyUser = replyUser;
		this.resultHandler = resultHandler;
	}

	public void run() {
		Message message = new Message();
		try {
			String str = ((AppContext) activity.getApplication()).callServer4(
					this.userId, this.userName, this.shareId, this.parentId,
					this.content, this.replyUser);
			System.out.println("result----------------------:" + str);
			// A null reply is reported as what -1 and returns before any parsing.
			if (str == null) {
				message.what = -1;
				this.resultHandler.sendMessage(message);
				return;
			}
			JSONObject reply = new JSONObject(str);
			System.out.println("json obj" + reply);
			System.out.println(reply.getString("status"));
			System.out.println(reply.getString("msg"));
			String status = reply.getString("status").toLowerCase();
			String msg = reply.getString("msg");

			if (status.equals("ok")) {
				// A missing or empty data array, or an element without an id, throws JSONException
				// and is reported through the catch below instead of as a success.
				JSONObject idObject = reply
						.getJSONArray("data").getJSONObject(0);
				System.out.println(idObject.getString("id"));
				message.obj = idObject.getString("id");
				message.what = 1;
			} else {
				message.what = 0;
				message.obj = msg;
			}
		} catch (ApiException apiException) {
			apiException.printStackTrace();
			// API errors map to what -1, with the exception itself as obj.
			message.what = -1;
			message.obj = apiException;
		} catch (JSONException jsonException) {
			System.out.println("");
			jsonException.printStackTrace();
			// what stays at its default of 0, so the exception text reaches the handler as a
			// failure message.
			message.obj = jsonException.toString();
		}
		this.resultHandler.sendMessage(message);
	}
}
