package com.belvatro.smarthome.android.app.chat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;

import java.util.List;

/**
 * Handles an incoming chat message: marks it unread, stores it in its conversation, notifies, then
 * stops the broadcast.
 */
class NewMessageReceiver extends BroadcastReceiver {
	final ChatDaemonService service;

	NewMessageReceiver(ChatDaemonService service) {
		this.service = service;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String msgid = intent.getStringExtra("msgid");
		EMMessage newMessage = EMChatManager.getInstance().getMessage(msgid);
		newMessage.setUnread(true);
		// Conversations are keyed by the sender id.
		EMConversation conversation = EMChatManager.getInstance().getConversation(newMessage.getFrom());
		if (conversation != null) {
			conversation.addMessage(newMessage);
			Log.e("ChatDebug", "conversation is comming... [" + conversation.getUnreadMsgCount() + "]");
			// The notification shows the unread count of this conversation only, after the new
			// message has been added.
			service.showNotification("有" + conversation.getUnreadMsgCount() + "条未读消息");
		}
		List<EMConversation> conversataions = EMChatManager.getInstance().getConversationsUnread();
		if ((conversataions != null) && (conversataions.size() > 0)) {
			Log.e("ChatDebug", "Msg is comming... unread count = " + EMChatManager.getInstance().getUnreadMsgsCount() + " conversations = " + conversataions.size());
		} else {
			TextMessageBody body = (TextMessageBody) newMessage.getBody();
			if (body != null) {
				Log.e("ChatDebug", "Msg is comming... [" + body.getMessage() + "]");
			}
		}
		// Ends the ordered broadcast here, so lower-priority receivers do not also handle the
		// message.
		abortBroadcast();
	}
}
