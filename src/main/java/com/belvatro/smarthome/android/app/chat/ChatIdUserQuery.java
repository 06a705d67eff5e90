/*
 * Looks up the first friend row whose chat ID matches and whose UID is set, and turns it into a
 * ChatUserData inside a greenDAO session task. Without a match it still returns an object, passing
 * the chat ID to setImg and setChatId and empty strings to the other setters.
 */
package com.belvatro.smarthome.android.app.chat;

import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.dbgenerate.greendao.MyFriends;
import com.belvatro.dbgenerate.greendao.MyFriendsDao;
import com.belvatro.smarthome.android.app.common.GreenDaoTask;

import java.util.List;

class ChatIdUserQuery extends GreenDaoTask<ChatUserData> {

	private final String chatId;

	ChatIdUserQuery(String chatId) {
		this.chatId = chatId;
	}

	@Override
	public ChatUserData run(DaoSession session) {
		List<MyFriends> friends = session.getMyFriendsDao().queryBuilder()
				.where(MyFriendsDao.Properties.ChatID.eq(chatId),
						MyFriendsDao.Properties.UID.isNotNull())
				.limit(1).list();

		ChatUserData user = new ChatUserData();
		MyFriends friend = null;
		if (friends != null && friends.size() > 0) {
			friend = friends.get(0);
		}

		if (friend != null) {
			user.setUKey(friend.getUImg());
			user.setImg(friend.getUNickName());
			// Concatenating with "" turns the numeric UID into text; the query has already
			// excluded rows with a null UID.
			user.setName("" + friend.getUID());
			user.setChatId(chatId);
		} else {
			user.setUKey("");
			user.setImg(chatId);
			user.setName("");
			user.setChatId(chatId);
		}
		return user;
	}
}
