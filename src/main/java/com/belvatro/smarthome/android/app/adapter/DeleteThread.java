/*
 * Background thread that sends a grid item's text to the server with the current user id and name,
 * parses the JSON reply and posts the outcome to the given Handler. A status equal to "ok" in any
 * case gives what 1, any other status gives 0, and both carry the server's msg text as obj; an
 * ApiException gives -1 with the exception.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

class DeleteThread extends Thread {
	final ItemGridAdapter owner;
	private final View view;
	private final String content;
	private final Handler handler;

	DeleteThread(ItemGridAdapter itemGridAdapter, View view, String content, Handler handler) {
		owner = itemGridAdapter;
		this.view = view;
		this.content = content;
		this.handler = handler;
	}

	@Override
	public void run() {

		Message msg = new Message();
		try {

			// 把消息封装到msg里面
			AppContext ac = (AppContext) view.getContext().getApplicationContext();

			String result = ac.callServer3(AppContext.currentUserId, content, AppContext.currentUserName);
			System.out.println("result----------------------:" + result);
			// A null reply returns before sendMessage, so the handler gets no message at all.
			if (result == null) {
				return;
			}

			JSONObject jsonObj = new JSONObject(result);

			System.out.println(jsonObj.getString("status"));
			System.out.println(jsonObj.getString("msg"));
			String resultStr = jsonObj.getString("status");
			resultStr = resultStr.toLowerCase();
			String msgStr = jsonObj.getString("msg");

			if (resultStr.equals("ok")) {

				// 这里1就意味着ok了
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
			// After a parse error msg keeps its default what of 0 with a null obj, so
			// DeleteResultHandler shows no toast.
			System.out.println("json 出了异常！!");
			e.printStackTrace();
		}

		// 然后传个Handler对象
		handler.sendMessage(msg);
	}
}
