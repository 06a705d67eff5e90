/*
 * Loader that returns the unread message count of the chat conversation whose id is the friend's
 * chat id, read through the chat SDK's conversation manager.
 */
package com.belvatro.smarthome.android.app.adapter2;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.belvatro.dbgenerate.greendao.MyFriends;
import com.belvatro.smarthome.android.app.common.Loader;

class FriendUnreadCount extends Loader {
	final FriendItemViewHolder owner;
	private final MyFriends friend;

	FriendUnreadCount(FriendItemViewHolder friendItemViewHolder,MyFriends friend) {
		owner = friendItemViewHolder;
		this.friend = friend;
	}

	@Override
	public Object load() {
		// The count is boxed as an Integer to fit the Object return of load.
		return getUnreadCount();
	}

	public Integer getUnreadCount() {
		EMConversation conversation = EMChatManager.getInstance().getConversation(friend.getChatID());
		return conversation.getUnreadMsgCount(); 
	}
	
}
