package com.belvatro.smarthome.android.app.chat.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * A new message from the friend of the open chat is shown there, read, and goes no further; other
 * messages pass on to the conversation list and the notification.
 */
class ChatMessageReceiver extends BroadcastReceiver {
	final ChatActivity activity;

	ChatMessageReceiver(ChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (!activity.toChatUsername.equals(intent.getStringExtra("from"))) {
			return;
		}
		activity.conversation.resetUnreadMsgCount();
		activity.showMessages();
		abortBroadcast();
	}
}
