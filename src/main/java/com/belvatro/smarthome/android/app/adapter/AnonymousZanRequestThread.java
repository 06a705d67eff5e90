/*
 * Sends one server request on a worker thread: run() passes the seven stored strings to
 * callServer3, reads "status" and "msg" from the JSON reply, and posts a single Message to the
 * handler, which updates the row on its own thread.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

/** 相应评论点赞请求 **/
class  AnonymousZanRequestThread extends Thread {
	final AnonymousShareCommentListAdapter adapter;
	private final View view;
	private final String channel;
	private final String userId;
	private final String targetId;
	private final String action;
	private final String op;
	private final String userName;
	private final String subId;
	private final Handler myHandler;

	/**
	 * Only stores its arguments, and nothing is sent until start() runs run().
	 */
	AnonymousZanRequestThread(AnonymousShareCommentListAdapter adapter, View view, String channel, String userId,
			String targetId, String action, String op,
			String userName, String subId,
			Handler myHandler) {
		this.adapter = adapter;
		this.view = view;
		this.channel = channel;
		this.userId = userId;
		this.targetId = targetId;
		this.action = action;
		this.op = op;
		this.userName = userName;
		this.subId = subId;
		this.myHandler = myHandler;
	}

	/**
	 * Results reach the handler as what 1 (ok) or 0 with the server's msg, or -1 with the
	 * ApiException.
	 */
	public void run() {
		Message message;

		message = new Message();
		try {
			// The application context must be an AppContext or this cast throws. The strings go to
			// callServer3 in the constructor's order.
			String result = ((AppContext) this.view.getContext()
					.getApplicationContext()).callServer3(
					this.channel, this.userId, this.targetId, this.action, this.op,
							this.userName, this.subId);
			System.out.println("result----------------------:" + result);
			// A null result returns without sending, so no toast or count change follows.
			if (result == null) {
				return;
			}
			// A reply that is not JSON, or lacks "status" or "msg", goes to the JSONException
			// branch below.
			JSONObject json = new JSONObject(result);
			System.out.println("json obj" + json);

			System.out.println(json.getString("status"));
			System.out.println(json.getString("msg"));

			// 解析http请求结果
			String lowerStatus = json.getString("status").toLowerCase();
			String msg = json.getString("msg");
			// Only the case of the status is ignored: "OK" counts as success.
			if (lowerStatus.equals("ok")) {
				// http请求成功
				message.what = 1;
				message.obj = msg;
			} else {
				// http请求不成功
				message.what = 0;
				// 把失败的原因发送过去，让用户知道出了什么错误
				message.obj = msg;
			}
		} catch (ApiException e) {
			e.printStackTrace();
			message.what = -1;
			message.obj = e;
		} catch (JSONException e) {
			System.out.println("json 出了异常！!");
			e.printStackTrace();
			// what keeps its default of 0 here, so the handler receives the exception text where a
			// server message would be.
			message.obj = e.toString();
		}

		// Posts to the handler's thread and not this worker.
		myHandler.sendMessage(message);

	}
}
