/*
 * On code -1, which is the code NewMessageReceiver sends, drops any queued -1 messages from the
 * activity's timeoutHandler so that repeats collapse into one, then refreshes the empty state.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import android.os.Handler;
import android.os.Message;

class MessageRefreshHandler extends Handler {

	final MyMessageActivity activity;

	MessageRefreshHandler(MyMessageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == -1) {
			activity.timeoutHandler.removeMessages(-1);
			activity.refreshEmptyState();
		}
	} // handleMessage

}
