/*
 * Runs the cancel-favorite request on a background thread and turns the JSON reply into one
 * Message for resultHandler, using the same what codes that CollectOffHandler switches on. A reply
 * that is not valid JSON, or that lacks "status" or "msg", also gives what 0, carrying the parse
 * error message. A null reply returns without sending anything.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Same flow as NewsDetailFavoriteThread, but it cancels the favorite (callServer13, FavCancel) and
 * sends no title. what 1 means status "ok", 0 carries the server msg, and -1 carries the
 * ApiException.
 */
class NewsDetailCancelFavoriteThread extends Thread {
	final NewsDetailActivity activity;
	private final String channel;
	private final String userName;
	private final String userId;
	private final String articleId;
	private final Handler resultHandler;

	NewsDetailCancelFavoriteThread(NewsDetailActivity activity, String channel,
			String userName, String userId, String articleId,
			Handler resultHandler) {
		this.activity = activity;
		this.channel = channel;
		this.userName = userName;
		this.userId = userId;
		this.articleId = articleId;
		this.resultHandler = resultHandler;
	}

	@Override
	public void run() {
		String result = "";
		Message msg = new Message();
		try {
			result = ((AppContext) activity.getApplication()).callServer13(
					channel, userName, userId, articleId);

			System.out.println("registerActivity 中的result" + result);
			if (result == null) {
				return;
			}

			JSONObject json = new JSONObject(result);
			System.out.println(json.getString("status"));
			System.out.println(json.getString("msg"));
			// Lowercasing makes the check ignore case, so "OK" also counts as success.
			String status = json.getString("status").toLowerCase();
			String msgStr = json.getString("msg");
			if (status.equals("ok")) {
				msg.what = 1;
				msg.obj = msgStr;

			} else {
				msg.what = 0;
				msg.obj = msgStr;
			}

		} catch (ApiException e) {
			e.printStackTrace();
			msg.what = -1;
			msg.obj = e;
		} catch (JSONException e) {
			e.printStackTrace();
			msg.what = 0;
			msg.obj = e.getMessage();
		}
		// Sent once per run on every path except the null return above.
		resultHandler.sendMessage(msg);
	}
}
