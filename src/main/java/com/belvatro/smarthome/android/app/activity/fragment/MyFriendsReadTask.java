/*
 * Loader task that turns the remaining rows of a cursor into MyFriends entities through the
 * session's DAO, skipping rows that fail to read.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.database.Cursor;

import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.dbgenerate.greendao.MyFriends;
import com.belvatro.dbgenerate.greendao.MyFriendsDao;
import com.belvatro.smarthome.android.app.common.Loader;

import java.util.ArrayList;
import java.util.List;

class MyFriendsReadTask extends Loader {
	MyFriendsReadTask(MyFriendCursorFragment fragment, DaoSession session, Cursor returned) {
		this.fragment = fragment;
		this.session = session;
		this.cursor = returned;
	}

	public List<MyFriends> readFriends() {
		List<MyFriends> list = new ArrayList<MyFriends>();
		MyFriendsDao dao = session.getMyFriendsDao();
		// Reading starts at the cursor's current position and leaves it after the last row, so a
		// second run over the same cursor yields an empty list.
		while (!cursor.isAfterLast()) {
			MyFriends item;
			// A row that throws while being read is logged and skipped without ending the loop;
			// e.g. with five rows where the third fails, four friends are returned.
			try {
				item = dao.readEntity(cursor, 0);
			} catch (Exception e) {
				e.printStackTrace();
				item = null;
			}
			if (null != item) {
				list.add(item);
			}
			cursor.moveToNext();
		}
		return list;
	}

	@Override
	public Object load() {
		return readFriends();
	}

	final MyFriendCursorFragment fragment;
	private final DaoSession session;
	private final Cursor cursor;
}
