/*
 * Database task that reads ActivitiesMember entities from a cursor the caller supplies, returning
 * them as a list from run(DaoSession). The cursor is left after its last row and stays open.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import android.database.Cursor;

import com.belvatro.dbgenerate.greendao.ActivitiesMember;
import com.belvatro.dbgenerate.greendao.ActivitiesMemberDao;
import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.smarthome.android.app.common.DatabaseTask;

import java.util.ArrayList;
import java.util.List;

class ActivityMemberReader extends DatabaseTask {

	final ActivitiesDetailsActivity activity;
	private final Cursor cursor;

	ActivityMemberReader(ActivitiesDetailsActivity activity, Cursor cursor) {
		super();
		this.activity = activity;
		this.cursor = cursor;
	}

	/**
	 * Only rows from the current cursor position onward are read, so a cursor not moved to its
	 * first row loses nothing only if the caller positioned it. Null entities are dropped, and an
	 * exhausted cursor gives an empty list.
	 */
	public List<ActivitiesMember> readMembers(final DaoSession session) {
		final List<ActivitiesMember> memberList = new ArrayList<ActivitiesMember>();
		ActivitiesMemberDao memberDao = session.getActivitiesMemberDao();
		while (!cursor.isAfterLast()) {
			ActivitiesMember member = memberDao.readEntity(cursor, 0);
			if (null != member) {
				memberList.add(member);
			}
			cursor.moveToNext();
		}
		return memberList;
	}

	@Override
	public Object run(DaoSession session) {
		return readMembers(session);
	}

}
