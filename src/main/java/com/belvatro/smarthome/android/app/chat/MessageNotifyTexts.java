/*
 * Supplies the fixed texts the chat SDK shows in new-message notifications: a summary that embeds
 * the sender count and the message count, a single-message line, and a title. None of the three
 * uses the message argument.
 */
package com.belvatro.smarthome.android.app.chat;

import com.easemob.chat.EMMessage;
import com.easemob.chat.OnMessageNotifyListener;

class MessageNotifyTexts implements OnMessageNotifyListener {
	final ChatDaemonService service;

	MessageNotifyTexts(ChatDaemonService service) {
		this.service = service;
	}

	@Override
	public String onLatestMessageNotify(EMMessage message, int fromUsersNum, int messageNum) {
		return fromUsersNum + "个联系人，发来了" + messageNum + "条消息";
	}

	@Override
	public String onNewMessageNotify(EMMessage message) {
		return "您的智能家居联系人发来了一条消息哦";
	}

	@Override
	public String onSetNotificationTitle(EMMessage message) {
		return "IOT消息";
	}
}
