/*
 * Loader that converts the rows of a supplied cursor into MyFriends entities using the session's
 * MyFriendsDao.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import android.database.Cursor;

import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.dbgenerate.greendao.MyFriends;
import com.belvatro.dbgenerate.greendao.MyFriendsDao;
import com.belvatro.smarthome.android.app.common.Loader;

import java.util.ArrayList;
import java.util.List;

class MyFriendsLoadTask extends Loader {

	final MyMessageActivity activity;
	private final DaoSession session;
	private final Cursor cursor;

	MyFriendsLoadTask(MyMessageActivity activity, DaoSession session,
			Cursor cursor) {
		this.activity = activity;
		this.session = session;
		this.cursor = cursor;
	}

	public List<MyFriends> loadFriends() {
		List<MyFriends> friends = new ArrayList<MyFriends>();
		MyFriendsDao myFriendsDao = session.getMyFriendsDao();
		// Reads from the cursor's current position to the end, so the caller must move it to the
		// first row beforehand; a cursor that is already after its last row yields an empty list.
		// The cursor is advanced here but not closed.
		while (!cursor.isAfterLast()) {
			MyFriends entity = myFriendsDao.readEntity(cursor, 0);
			friends.add(entity);
			cursor.moveToNext();
		}
		return friends;
	}

	@Override
	public Object load() {
		return loadFriends();
	}

}
