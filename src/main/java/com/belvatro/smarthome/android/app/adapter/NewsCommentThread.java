/*
 * Background thread that posts a comment to the server with user id, token, channel, target,
 * parent id, content and replied-to user, then reports to a Handler. A status equal to "ok" in any
 * case gives what 1, with obj set to the "id" of the first element of the reply's data array. Any
 * other status gives 0 with the server's msg, and an ApiException gives -1 with the exception.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

class NewsCommentThread extends Thread {
	final NewsCommentListAdapter owner;
	private final View view;
	private final String userId;
	private final String token;
	private final String channel;
	private final String parentId;
	private final String targetId;
	private final String content;
	private final String replyUser;
	private final Handler handler;

	/**
	 * targetId comes before parentId here although the fields list them the other way, so callers
	 * must follow this parameter order.
	 */
	NewsCommentThread(NewsCommentListAdapter adapter, View view, String userId, String token, String channel, String targetId, String parentId, String content, String replyUser, Handler handler) {
		owner = adapter;
		this.view = view;
		this.userId = userId;
		this.token = token;
		this.channel = channel;
		this.targetId = targetId;
		this.parentId = parentId;
		this.content = content;
		this.replyUser = replyUser;
		this.handler = handler;
	}

	@Override
	public void run() {

		Message msg = new Message();
		try {

			// 把消息封装到msg里面
			System.out.println(view);
			AppContext ac = (AppContext) view.getContext().getApplicationContext();
			System.out.println(ac + "ac----------------------");

			String result = ac.callServer(this.userId, this.token, this.channel, this.targetId, this.parentId, this.content, this.replyUser);
			System.out.println("result----------------------:" + result);
			// A null reply ends the thread without sending anything, so neither success nor
			// failure reaches the UI.
			if (result == null) {
				return;
			}

			// 使用JSONObject对象解析result
			JSONObject jsonObj = new JSONObject(result);
			System.out.println("json obj" + jsonObj);
			String resultStr = jsonObj.getString("status");
			System.out.println(jsonObj.getString("status"));
			System.out.println(jsonObj.getString("msg"));
			resultStr = resultStr.toLowerCase();
			String msgStr = jsonObj.getString("msg");

			if (resultStr.equals("ok")) {
				// A missing or empty data array throws JSONException here, so what stays 0 and obj
				// stays null.
				JSONObject dataObj = jsonObj.getJSONArray("data").getJSONObject(0);
				System.out.println(dataObj.getString("id"));
				msg.obj = dataObj.getString("id");// 这里带回了评论的id
				msg.what = 1;
			} else {
				msg.what = 0;
				msg.obj = msgStr;
			}

		} catch (ApiException e) {
			e.printStackTrace();
			msg.what = -1;
			msg.obj = e;
		} catch (JSONException e) {
			System.out.println("json 出了异常！!");
			e.printStackTrace();
		}

		handler.sendMessage(msg);
	}
}
