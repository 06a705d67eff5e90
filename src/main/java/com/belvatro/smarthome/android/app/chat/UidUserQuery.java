/*
 * Resolves a user id string to a ChatUserData inside a greenDAO session. It first matches the UID
 * column against the parsed number, then falls back to loading the row whose key is the id. A
 * found row supplies image, nickname, UID and its stored chat ID. Otherwise the id fills both name
 * slots, and the chat ID is built from it by ChatLoginHelper.buildAuthKey.
 */
package com.belvatro.smarthome.android.app.chat;

import android.util.Log;

import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.dbgenerate.greendao.MyFriends;
import com.belvatro.dbgenerate.greendao.MyFriendsDao;
import com.belvatro.smarthome.android.app.common.GreenDaoTask;
import com.belvatro.smarthome.android.app.common.NumberParser;

import java.util.List;

class UidUserQuery extends GreenDaoTask<ChatUserData> {

	private final String uid;

	UidUserQuery(String uid) {
		this.uid = uid;
	}

	@Override
	public ChatUserData run(DaoSession session) {
		// An unparsable uid becomes 0, so this query then looks for UID 0 instead of throwing.
		long  bUID = NumberParser.parseLong(uid, 0l);
		List<MyFriends> friends = session.getMyFriendsDao().queryBuilder()
				.where(MyFriendsDao.Properties.UID.eq(bUID))
				.build().list();

		MyFriends friend = null;
		if (friends != null && friends.size() > 0) {
			friend = friends.get(0);
		} else {
			// Unlike the parse above, Long.valueOf throws NumberFormatException when uid is not a
			// number; such a uid loads no row and gets the placeholder below.
			try {
				friend = session.getMyFriendsDao().load(Long.valueOf(uid));
			} catch (NumberFormatException e) {
				friend = null;
			}
		}

		ChatUserData user = new ChatUserData();
		if (friend != null) {
			user.setUKey(friend.getUImg());
			user.setImg(friend.getUNickName());
			user.setName("" + friend.getUID());
			// The stored chat ID is kept even when it differs from the built key; the difference
			// is only logged.
			if (!friend.getChatID().equals(ChatLoginHelper.buildAuthKey(uid))) {
			      Log.e("ChatDebug", "db chatuid = " + friend.getChatID() + " and dealwith is " + ChatLoginHelper.buildAuthKey(uid));
			}
			user.setChatId(friend.getChatID());
		} else {
			user.setUKey("");
			user.setImg(uid);
			user.setName(uid);
			user.setChatId(ChatLoginHelper.buildAuthKey(uid));
		}

		return user;
	}
}
