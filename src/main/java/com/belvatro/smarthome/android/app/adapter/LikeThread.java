/*
 * Background thread that sends one like request to the server and reports the outcome to a
 * Handler. A status equal to "ok" in any case gives what 1, any other status gives 0, and both
 * carry the server's msg as obj. An ApiException gives -1 with the exception.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

class LikeThread extends Thread {
	final NewsCommentListAdapter owner;
	private final View view;
	private final String channel;
	private final String userId;
	private final String targetId;
	private final String op;
	private final String action;
	private final String userName;
	private final String subId;
	private final Handler handler;

	LikeThread(NewsCommentListAdapter adapter, View view, String channel, String userId, String targetId, String action, String op, String userName, String subId, Handler handler) {
		owner = adapter;
		this.view = view;
		this.channel = channel;
		this.userId = userId;
		this.targetId = targetId;
		this.action = action;
		this.op = op;
		this.userName = userName;
		this.subId = subId;
		this.handler = handler;
	}

	@Override
	public void run() {
		Message msg = new Message();
		try {
			// 把消息封装到msg里面
			AppContext ac = (AppContext) view.getContext().getApplicationContext();

			// Arguments go in the order channel, userId, targetId, action, op, userName, subId.
			// The constructor also takes action before op, so callers must follow its parameter
			// order.
			String result = ac.callServer3(this.channel, this.userId, this.targetId, this.action, this.op, this.userName, this.subId);
			System.out.println("result----------------------:" + result);
			// A null reply ends the thread without a message, so the like icon and count stay as
			// they were.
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
			// A parse error still sends msg with what 0 and a null obj, which LikeUpdateHandler
			// skips.
			System.out.println("json 出了异常！!");
			e.printStackTrace();
		}

		// 然后传个Handler对象
		handler.sendMessage(msg);
	}
}
