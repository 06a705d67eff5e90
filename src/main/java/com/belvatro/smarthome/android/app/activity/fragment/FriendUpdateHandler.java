/*
 * Handler that, on message code 1, drops any further pending code-1 messages on the fragment's
 * handler and redraws the friend list from fragment.getFriends(); other codes are ignored.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.os.Handler;
import android.os.Message;

import com.belvatro.dbgenerate.greendao.MyFriends;

import java.util.List;

class FriendUpdateHandler extends Handler {
	FriendUpdateHandler(MyFriendCursorFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(final Message msg) {
		switch (msg.what) {
		case 1:
			// Removing queued code-1 messages keeps already queued duplicates from causing extra
			// redraws.
			fragment.handler.removeMessages(1);
			List<MyFriends> items = fragment.getFriends();
			fragment.refreshViews(items);
			break;
		default:
			break;
		}
	}
	
	final MyFriendCursorFragment fragment;
}
