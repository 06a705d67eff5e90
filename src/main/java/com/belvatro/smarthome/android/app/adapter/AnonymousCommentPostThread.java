/*
 * Posts an anonymous comment or reply from a background thread and reports the outcome to
 * myHandler as a Message. The server call goes through the AppContext behind the view, and the
 * JSON reply is read for "status", "msg" and the first "data" entry's "id". An ok status sends
 * what 1 with that id as obj. A null result sends what 0, and an ApiException sends what -1 with
 * the exception. A non-ok status instead posts a ToastMessageRunnable with the server's msg.
 */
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
	private final String userId;
	private final String token;
	private final String targetId;
	private final String parentId;
	private final String content;
	private final String replyUser;
	private final View view;

	AnonymousCommentPostThread(AnonymousShareCommentListAdapter adapter, View view, String userId, String token, String targetId,
			String parentId, String content, String replyUser,
			Handler myHandler) {
		this.adapter = adapter;
		this.view = view;
		this.userId = userId;
		this.token = token;
		this.targetId = targetId;
		this.parentId = parentId;
		this.content = content;
		this.replyUser = replyUser;
		this.myHandler = myHandler;
	}

	/**
	 * Every outcome must reach the UI through myHandler; a non-ok status returns without sending a
	 * message.
	 */
	public void run() {

		// The message is created before the try so the catch paths can still send it; its what
		// starts at 0, so a JSONException reaches the handler as a failure with no obj.
		Message message = new Message();
		try {
			// The view's application context must be the AppContext, or this cast throws
			// ClassCastException, which neither catch handles.
			String result = ((AppContext) this.view.getContext()
					.getApplicationContext()).callServer4(this.userId,
					this.token, this.targetId, this.parentId,
					this.content, this.replyUser);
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
				myHandler.post(new ToastMessageRunnable(this, this.view, msg));
				return;
			}

			else {
				// Only the first element of "data" is read; a missing or empty array throws
				// JSONException and ends as a what 0 message, while a missing "id" gives an empty
				// string.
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

		// Reached on the ok, ApiException and JSONException paths.
		this.myHandler.sendMessage(message);

	}

}
