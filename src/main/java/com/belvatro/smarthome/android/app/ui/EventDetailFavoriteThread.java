package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends the add-favorite call off the UI thread. The what codes match EventDetailRecordForwardThread: 1 on "ok"
 * in any case, 0 with the server msg otherwise ("无法连接服务器" for a null result), and -1 with the
 * ApiException.
 */
class EventDetailFavoriteThread extends Thread {
	final EventDetailActivity activity;
	private final String channel;
	private final String userName;
	private final String userId;
	private final String eventId;
	private final String title;
	private final Handler handler;

	/**
	 *@Title:EventDetailActivity
	 *@Description: 进行收藏的交互线程
	 */
	EventDetailFavoriteThread(EventDetailActivity activity, String channel, String userName,
			String userId, String eventId, String title, Handler handler) {
		super();
		this.activity = activity;
		this.channel = channel;
		this.userName = userName;
		this.userId = userId;
		this.eventId = eventId;
		this.title = title;
		this.handler = handler;
	}

	public void run() {

		Message msg = new Message();
		try {
			String result = ((AppContext) activity.getApplication()).callServer3(channel,
					userName, userId, eventId, title, "");
			System.out.println("registerActivity 中的result" + result);
			// A null result is sent as what 0, so the handler closes the dialog and shows the text.
			if (result == null) {
				msg.what = 0;
				msg.obj = "无法连接服务器";
				handler.sendMessage(msg);
				return;
			}
			JSONObject json = new JSONObject(result);

			System.out.println(json.getString("status"));// 结果状态码
			System.out.println(json.getString("msg"));

			String status = json.getString("status").toLowerCase();
			String msgs = json.getString("msg");
			if (status.equals("ok")) {
				msg.what = 1;
				msg.obj = msgs;
			} else {
				msg.what = 0;

				msg.obj = msgs;
			}
		} catch (ApiException e) {
			e.printStackTrace();
			msg.what = -1;
			msg.obj = e;
		} catch (JSONException e) {
			// After a JSON error the message is still sent, with what 0 and the error text as obj.
			e.printStackTrace();// TODO：跳转页面,弹窗显示返回的消息
			msg.obj = e.toString();
		}
		handler.sendMessage(msg);
	}
}
