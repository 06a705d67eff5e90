/*
 * Receives messages for the event detail screen but takes no action for what 1, 0, -1 or any other
 * value.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

/**
 *@ClassName: EventDetailHandler
 *@Description: 讨论展加载线程的结果处理
 */
class EventDetailHandler extends Handler {
	final EventDetailActivity activity;

	EventDetailHandler(EventDetailActivity activity) {
		this.activity = activity;
	}

	public void handleMessage(Message msg) {
		if (msg.what == 1 || msg.what == 0) {

		} else if (msg.what == -1) {
			// / 异常处理
		}
	}
}
