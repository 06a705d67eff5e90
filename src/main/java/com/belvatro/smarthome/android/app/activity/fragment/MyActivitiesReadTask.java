/*
 * Loader task that reads MyActivities entities through the session's DAO, from the cursor's
 * current position to its end, and returns them as a list.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.database.Cursor;

import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.dbgenerate.greendao.MyActivities;
import com.belvatro.dbgenerate.greendao.MyActivitiesDao;
import com.belvatro.smarthome.android.app.common.Loader;

import java.util.ArrayList;
import java.util.List;

class MyActivitiesReadTask extends Loader {
	MyActivitiesReadTask(MyAttentActivitiesFragment fragment, DaoSession session, Cursor returned) {
		this.fragment = fragment;
		this.session = session;
		this.cursor = returned;
	}

	public List<MyActivities> readActivities() {
		List<MyActivities> list = new ArrayList<MyActivities>();
		MyActivitiesDao dao = session.getMyActivitiesDao();
		// Each row adds exactly one entry, read at column offset 0; the loop leaves the cursor
		// past its last row, so running the task twice returns an empty list the second time.
		while (!cursor.isAfterLast()) {
			MyActivities item = dao.readEntity(cursor, 0);
			list.add(item);
			cursor.moveToNext();
		}
		return list;
	}

	@Override
	public Object load() {
		return readActivities();
	}

	final MyAttentActivitiesFragment fragment;
	private final DaoSession session;
	private final Cursor cursor;
}
