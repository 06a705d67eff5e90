/*
 * Worker thread that sends one comment to the server and reports back to a Handler. run() passes
 * the constructor's fields to AppContext.callServer and parses the reply as JSON. It then sends
 * one Message: what 1 with the new comment's id when status is ok, what 0 with the server's msg
 * otherwise, or -1 when the call or the parsing throws.
 */
package com.belvatro.smarthome.android.app.v2;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用于向服务器发送发布评论请求
 * @see ShowActivitiesSummaryActivity
 */
class CommentSubmitThread extends Thread {

	final ShowActivitiesSummaryActivity activity;

	private final String userId;

	private final String token;
	private final String channel;
	private final String targetId;
	private final String parentId;
	private final String content;
	private final Handler resultHandler;

	/**
	 * parentId and content are passed to the server in fifth and sixth place, and an empty
	 * string fills the last argument.
	 */
	CommentSubmitThread(ShowActivitiesSummaryActivity activity, String userId, String token, String channel, String targetId, String parentId, String content, Handler handler) {
		this.activity = activity;
		this.userId = userId;
		this.token = token;
		this.channel = channel;
		this.targetId = targetId;
		this.parentId = parentId;
		this.content = content;
		this.resultHandler = handler;
	}

	/**
	 * 发布评论信息
	 * @see CommentResultHandler#handleMessage(Message)
	 * @see JSONObject
	 */
	@Override
	public void run() {
		String result = "";
		Message msg = new Message();
		try {
			AppContext ac = (AppContext) activity.getApplication();
			// 向服务器发送发布讨论的请求,并保存服务器返回响应数据信息
			result = ac.callServer(userId, token, channel, targetId, parentId, content, "");
			System.out.println("result----------------------:" + result);
			// 把响应数据信息解析成json,并进行解析
			JSONObject jsonObj = new JSONObject(result);

			System.out.println("json obj" + jsonObj);
			System.out.println(jsonObj.getString("status"));
			System.out.println(jsonObj.getString("msg"));
			// status and msg are both read before the branch. A reply without msg therefore throws
			// JSONException and is reported as -1, even when status is ok.
			String status = jsonObj.getString("status").toLowerCase();
			String msgStr = jsonObj.getString("msg");
			if (status.equals("ok")) {
				msg.what = 1;
				// Expects at least one element in data; an empty array throws JSONException.
				JSONArray array = jsonObj.getJSONArray("data");
				JSONObject obj = array.getJSONObject(0);
				System.out.println(obj.getString("id"));
				msg.obj = obj.getString("id");
			} else {
				msg.what = 0;
				msg.obj = msgStr;
			}

		} catch (ApiException e) {
			e.printStackTrace();
			msg.what = -1;
			// The ApiException itself is sent as msg.obj; the JSONException path leaves msg.obj
			// null.
			msg.obj = e;
		} catch (JSONException e) {
			System.out.println("json 出了异常！!");
			e.printStackTrace();
			msg.what = -1;
		}
		// Sent from this worker thread; the Handler delivers it on its own looper, so the UI
		// changes stay in handleMessage.
		resultHandler.sendMessage(msg);
	}
}
