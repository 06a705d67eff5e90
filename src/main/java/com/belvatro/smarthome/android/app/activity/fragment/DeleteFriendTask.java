/*
 * Database task that deletes one row from the friends table by primary key, the key parsed from
 * the user ID string it was given.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.smarthome.android.app.common.DatabaseTask;
import com.belvatro.smarthome.android.app.common.NumberParser;

class DeleteFriendTask extends DatabaseTask {

	DeleteFriendTask(DeleteFriendHandler friendHandler, String user) {
		this.outer = friendHandler;
		this.userId = user;
	}

	/**
	 * An ID that does not parse as a long falls back to 0L, so the delete then targets key 0.
	 */
	public Void deleteFriend(DaoSession session) {
		session.getMyFriendsDao().deleteByKey(NumberParser.parseLong(userId, 0L));
		return null;
	}

	@Override
	public Object run(DaoSession session) {
		return deleteFriend(session);
	}
	
	final DeleteFriendHandler outer;
	private final String userId;
}
