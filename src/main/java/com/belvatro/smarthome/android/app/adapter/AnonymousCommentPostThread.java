package com.belvatro.smarthome.android.app.adapter;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

class  AnonymousCommentPostThread extends Thread {
	final AnonymousShareCommentListAdapter adapter;
	private final Handler myHandler;
	private final String sessionId;
	private final String userId;
	private final String commentText;
	private final String targetId;
	private final String type;
	private final String extra;
	private final View view;

	AnonymousCommentPostThread(AnonymousShareCommentListAdapter adapter, View view, String sessionId, String userId, String commentText,
			String targetId, String type, String extra,
			Handler myHandler) {
		this.adapter = adapter;
		this.view = view;
		this.sessionId = sessionId;
		this.userId = userId;
		this.commentText = commentText;
		this.targetId = targetId;
		this.type = type;
		this.extra = extra;
		this.myHandler = myHandler;
	}

	/**
	 * Every outcome must reach the UI through myHandler; a non-ok status returns without sending a
	 * message.
	 */
	public void run() {

		Message message = new Message();
		try {
			String result = ((AppContext) this.view.getContext()
					.getApplicationContext()).callServer4(this.sessionId,
					this.userId, this.commentText, this.targetId,
					this.type, this.extra);
			System.out.println("result----------------------:" + result);
			// A null result is reported to the handler as a failed comment.
			if (result == null) {
				message.what = 0;
				this.myHandler.sendMessage(message);
				return;
			}
			JSONObject json = new JSONObject(result);
			System.out.println("json obj" + json);
			String status = json.getString("status");
			// getString throws JSONException when "status" is missing, which ends in the
			// catch below.
			System.out.println(json.getString("status"));
			System.out.println(json.optString("msg"));

			String lowerStatus = json.getString("status").toLowerCase();
			String msg = json.optString("msg");

			if (!"ok".equalsIgnoreCase(status)) {
				// The server's msg is shown through myHandler because a Toast needs a Looper
				// thread.
				myHandler.post(new ToastMessageRunnable(this, this.view, msg));
				return;
			}

			else {
				// The new comment's id is the first element of "data"; it becomes message.obj for
				// the handler.
				String cid = json.getJSONArray("data").getJSONObject(0).optString("id");
				// 评论成功
				if (lowerStatus.equals("ok")) {
					message.what = 1;
					message.obj = cid;

				} else {
					// 评论失败
					message.what = 0;
					message.obj = cid;
				}
			}

		} catch (ApiException e) {
			e.printStackTrace();
			message.what = -1;
			message.obj = e;
		} catch (JSONException e) {
			System.out.println("json 出了异常！!");
			e.printStackTrace();
		}

		this.myHandler.sendMessage(message);

	}

}
