package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Records the event's forward (recordForward, UZhuanFaRec) off the UI thread. It reports what=1
 * when status is "ok" in any case, 0 otherwise (both carry the server msg), and -1 with the
 * ApiException.
 */
class EventDetailRecordForwardThread extends Thread {
	final EventDetailActivity activity;
	private final String userId;
	private final String userName;
	private final String channel;
	private final String eventId;
	private final Handler handler;

	/**
	 *@Title:EventDetailActivity
	 *@Description: 针对活动的用户交互线程
	 */
	EventDetailRecordForwardThread(EventDetailActivity activity, String userId, String userName,
			String channel, String eventId, Handler handler) {
		super();
		this.activity = activity;
		this.userId = userId;
		this.userName = userName;
		this.channel = channel;

		// The event id is sent as the last request field (fid).
		this.eventId = eventId;// 活动id
		this.handler = handler;
	}

	public void run() {

		Message msg = new Message();

		try {
			String result = ((AppContext) activity.getApplication()).callServer17(userId,
					userName, channel, eventId);
			System.out.println("result----------------------:" + result);
			// A null result returns without sending a message, so the handler is never called.
			if (result == null) {
				return;
			}

			JSONObject json = new JSONObject(result);

			System.out.println("json obj" + json);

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
			// The message is still sent after a JSON error, with what left at 0 and obj null.
			System.out.println("json 出了异常！!");
			e.printStackTrace();// TODO：跳转页面,弹窗显示返回的消息
		}
		handler.sendMessage(msg);
	}
}
