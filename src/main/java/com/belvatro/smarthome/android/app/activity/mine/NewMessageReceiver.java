/*
 * Broadcast receiver for new chat messages. It looks up the message named by the msgid extra,
 * marks it unread, adds it to the sender's conversation and sends code -1 to the message
 * activity's timeoutHandler.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;

class NewMessageReceiver extends BroadcastReceiver {

	final MyMessageActivity activity;

	NewMessageReceiver(MyMessageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		try {
			String msgid = intent.getStringExtra("msgid");
			String from = intent.getStringExtra("from");
			int type = intent.getIntExtra("type", 0);
			Log.d("DevTag", "new message id:" + msgid + " from:" + from
					+ " type:" + type);

			EMMessage message = EMChatManager.getInstance().getMessage(msgid);
			message.setUnread(true);
			EMConversation conversation = EMChatManager.getInstance()
					.getConversation(message.getFrom());
			conversation.addMessage(message);

			activity.timeoutHandler.sendEmptyMessage(-1);

		} catch (Exception e) {
		}
		// The broadcast is aborted whether or not handling succeeded, so receivers of lower
		// priority do not get it; abortBroadcast only takes effect for an ordered broadcast.
		abortBroadcast();
	}

}
