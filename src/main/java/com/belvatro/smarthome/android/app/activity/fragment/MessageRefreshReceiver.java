/*
 * Broadcast receiver that makes the friends fragment update its header when the message-refresh
 * action arrives; other actions are ignored, and comparing from the constant means a null action
 * does not throw.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class MessageRefreshReceiver extends BroadcastReceiver {

	MessageRefreshReceiver(MyFriendCursorFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if ("com.belvatro.smarthome.android.refreshmsg".equals(intent
				.getAction())) {
			fragment.updateHeader();
		}
	}
	
	final MyFriendCursorFragment fragment;
}
