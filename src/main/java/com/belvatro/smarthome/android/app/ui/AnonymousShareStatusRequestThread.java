/*
 * Runs callServer17 off the calling thread and turns its JSON reply into a Message for
 * resultHandler. It sends what 1 with the "msg" text when "status" is "ok" in any letter case, 0
 * with that text otherwise, and -1 with the ApiException.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

class AnonymousShareStatusRequestThread extends Thread {
	final ShareDetailNiMingActivity activity;

	private final String userId;

	private final String userName;

	private final String channel;

	private final String shareId;

	private final Handler resultHandler;

	AnonymousShareStatusRequestThread(ShareDetailNiMingActivity shareDetailNiMingActivity,
			String userId, String userName, String channel, String shareId,
			Handler resultHandler) {
		activity = shareDetailNiMingActivity; 
		this.userId = userId;
		this.userName = userName;
		this.channel = channel;
		this.shareId = shareId;
		this.resultHandler = resultHandler;
	}

	public void run() {
		Message message = new Message();
		try {
			// 调用API接口
			String json = ((AppContext) activity.getApplication()).callServer17(
					userId, userName, channel, shareId);
			System.out.println("result----------------------:" + json);

			// A null reply returns before sendMessage, so the handler gets no message for this
			// request.
			if (json == null) {
				return;
			}
			// 通过接口返回的数据判断是否操作成功
			JSONObject json_obj = new JSONObject(json);
			System.out.println("json obj" + json_obj);
			System.out.println(json_obj.getString("status"));
			System.out.println(json_obj.getString("msg"));
			// Lowercasing makes "OK" and "Ok" count as success; getString throws JSONException if
			// either key is missing.
			String status = json_obj.getString("status").toLowerCase();
			String msg = json_obj.getString("msg");
			if (status.equals("ok")) {
				message.what = 1;
				message.obj = msg;
			} else {
				message.what = 0;
				message.obj = msg;
			}
			// 捕获相应异常并通知UI组件显示出错信息
		} catch (ApiException e) {
			e.printStackTrace();
			message.what = -1;
			message.obj = e;
		} catch (JSONException e) {
			System.out.println("json 出了异常！!");
			e.printStackTrace();
		}
		// 发送消息给UI线程，通知显示返回数据或提示错误
		resultHandler.sendMessage(message);
	}
}
