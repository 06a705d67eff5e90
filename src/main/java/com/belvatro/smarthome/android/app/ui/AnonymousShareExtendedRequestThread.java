package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Like AnonymousShareStatusRequestThread, but it calls callServer3 with operation, userName and subId, and a
 * null reply still reaches the handler.
 */
class AnonymousShareExtendedRequestThread extends Thread {
	final ShareDetailNiMingActivity activity;

	private final String channel;

	private final String userId;

	private final String shareId;

	private final String action;

	private final String operation;

	private final String userName;

	private final String subId;

	private final Handler resultHandler;

	AnonymousShareExtendedRequestThread(ShareDetailNiMingActivity shareDetailNiMingActivity,
			String channel, String userId, String shareId, String action,
			String operation, String userName, String subId, Handler resultHandler) {
		activity = shareDetailNiMingActivity;

		this.channel = channel;
		this.userId = userId;
		this.shareId = shareId;
		this.action = action;
		this.operation = operation;
		this.userName = userName;
		this.subId = subId;
		this.resultHandler = resultHandler;
	}

	public void run() {
		Message msg = new Message();
		try {
			// 调用API接口

			String json = ((AppContext) activity.getApplication()).callServer3(
					channel, userId, shareId, action, operation, userName, subId);
			System.out.println("result----------------------:" + json);

			// A null reply sends a what -1 message, which only closes the progress dialog, and returns.
			if (json == null) {
				msg.what = -1;
				resultHandler.sendMessage(msg);
				return;
			}
			// 通过接口返回的数据判断是否操作成功
			JSONObject json_obj = new JSONObject(json);
			System.out.println("json obj" + json_obj);
			System.out.println(json_obj.getString("status"));
			System.out.println(json_obj.getString("msg"));
			String status = json_obj.getString("status").toLowerCase();
			String serverMsg = json_obj.getString("msg");
			if (status.equals("ok")) {
				msg.what = 1;
				msg.obj = serverMsg;
			} else {
				msg.what = 0;
				msg.obj = serverMsg;
			}
			// 捕获相应异常并通知UI组件显示出错信息
		} catch (ApiException e) {
			e.printStackTrace();
			msg.what = -1;
			msg.obj = e;
		} catch (JSONException e) {
			// Malformed JSON still sends the message, with the default what 0 and the error text as obj.
			System.out.println("json 出了异常！!");
			e.printStackTrace();
			msg.obj = e.getMessage();
		}
		// 发送消息给UI线程，通知显示返回数据或提示错误
		resultHandler.sendMessage(msg);
	}
}
