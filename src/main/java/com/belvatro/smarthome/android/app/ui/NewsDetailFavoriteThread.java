package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adds the article favorite (addFav, FavAdd) off the UI thread and reports through resultHandler.
 * what 1 means status "ok" and 0 means any other status; both carry the server msg. An unreadable
 * reply gives what 0 carrying the parse error text. what -1 carries the ApiException.
 */
class NewsDetailFavoriteThread extends Thread {
	final NewsDetailActivity activity;
	private final String channel;
	private final String userName;
	private final String userId;
	private final String articleId;
	private final String title;
	private final Handler resultHandler;

	NewsDetailFavoriteThread(NewsDetailActivity activity, String channel,
			String userName, String userId, String articleId,
			String title, Handler resultHandler) {
		this.activity = activity;
		this.channel = channel;
		this.userName = userName;
		this.userId = userId;
		this.articleId = articleId;
		this.title = title;
		this.resultHandler = resultHandler;
	}

	@Override
	public void run() {
		String result = "";
		Message msg = new Message();
		try {
			result = ((AppContext) activity.getApplication()).callServer3(
					channel, userName, userId, articleId,
					title, "");

			System.out.println("registerActivity 中的result" + result);
			// A null reply returns without sending any message.
			if (result == null) {
				return;
			}

			JSONObject json = new JSONObject(result);
			System.out.println(json.getString("status"));
			System.out.println(json.getString("msg"));
			// Status is lowercased first, so "OK" also counts as success.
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
		resultHandler.sendMessage(msg);
	}
}
