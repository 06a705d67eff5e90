/*
 * Sends a comment through AppContext.callServer on its own thread and reports the parsed JSON
 * reply to resultHandler as one Message. The reply needs "status" and "msg", and when status is ok
 * it also needs a "data" array whose first object has "id". resultHandler gets no message when the
 * server returns null.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// 评论提交
class CommentSubmitThread extends Thread {
	final NewsDetailActivity activity;
	private final String userId;
	private final String userName;
	private final String channel;
	private final String articleId;
	private final String parentId;
	private final String content;
	private final Handler resultHandler;

	CommentSubmitThread(NewsDetailActivity activity, String userId,
			String userName, String channel, String articleId,
			String parentId, String content, Handler resultHandler) {
		this.activity = activity;
		this.userId = userId;
		this.userName = userName;
		this.channel = channel;
		this.articleId = articleId;
		this.parentId = parentId;
		this.content = content;
		this.resultHandler = resultHandler;
	}

	@Override
	public void run() {
		String result = "";
		System.out.println("activity");
		Message msg = new Message();

		try {

			result = ((AppContext) activity.getApplication()).callServer(
					userId, userName, channel, articleId, parentId,
					content, "");
			System.out.println("result----------------------:" + result);
			// Returning here skips sendMessage, so the handler never runs for this request.
			if (result == null) {
				return;
			}

			JSONObject json = new JSONObject(result);
			System.out.println("json obj" + json);

			System.out.println(json.getString("status"));
			System.out.println(json.getString("msg"));
			// Lowercasing makes "OK" count as success too. For example,
			// {"status":"OK","msg":"done","data":[{"id":"57"}]} yields what 1 with obj "57".
			String status = json.getString("status").toLowerCase();
			String msgStr = json.getString("msg");
			if (status.equals("ok")) {// 评论成功
				JSONArray jsonArr = json.getJSONArray("data");
				JSONObject data = jsonArr.getJSONObject(0);
				System.out.println(data.getString("id"));
				// The id is sent as a string, and CommentResultHandler parses it as an int.
				msg.obj = data.getString("id");// 返回获取评论id
				msg.what = 1;// 成功

			} else {// 评论失败
				msg.what = 0;// 失败
				msg.obj = msgStr;
			}

		} catch (ApiException e) {
			e.printStackTrace();
			// This path carries the exception object rather than text.
			msg.what = -1;
			msg.obj = e;
		} catch (JSONException e) {
			System.out.println("json 出了异常！!");
			e.printStackTrace();
			// what is never set on this path, so it keeps Message's default 0 and the handler
			// shows the parse error text like a server failure message. A missing "status", "msg",
			// "data" or "id" also ends here.
			msg.obj = e.toString();
		}
		resultHandler.sendMessage(msg);
	}
}
