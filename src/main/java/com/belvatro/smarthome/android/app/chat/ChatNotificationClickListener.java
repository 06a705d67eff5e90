/*
 * Builds the intent the chat SDK starts for a tapped notification: MyMessageActivity, created from
 * the service's context, with a "groupMessage" extra.
 */
package com.belvatro.smarthome.android.app.chat;

import android.content.Intent;

import com.easemob.chat.EMMessage;
import com.easemob.chat.OnNotificationClickListener;
import com.belvatro.smarthome.android.app.activity.mine.MyMessageActivity;

/**
 * A tapped chat notification opens the conversations, as the daemon's own notification does.
 */
class ChatNotificationClickListener implements OnNotificationClickListener {
	final ChatDaemonService service;

	ChatNotificationClickListener(ChatDaemonService service) {
		this.service = service;
	}

	@Override
	public Intent onNotificationClick(EMMessage message) {
		Intent intent = new Intent(service, MyMessageActivity.class);
		intent.putExtra("groupMessage", "groupMessage");
		// If MyMessageActivity is already in the task, the activities above it are closed and no
		// second copy is stacked.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		return intent;
	}
}
