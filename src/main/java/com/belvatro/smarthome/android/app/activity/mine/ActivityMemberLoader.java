/*
 * Reads ActivitiesMember entities from a cursor the caller has already positioned. It runs as a
 * database task, so run(DaoSession) hands the list back. The cursor ends up after its last row and
 * is not closed here.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import android.database.Cursor;

import com.belvatro.dbgenerate.greendao.ActivitiesMember;
import com.belvatro.dbgenerate.greendao.ActivitiesMemberDao;
import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.smarthome.android.app.common.DatabaseTask;

import java.util.ArrayList;
import java.util.List;

class ActivityMemberLoader extends DatabaseTask {

	final ActivitiesDetailsActivity activity;
	private final Cursor cursor;

	ActivityMemberLoader(ActivitiesDetailsActivity activity, Cursor cursor) {
		super();
		this.activity = activity;
		this.cursor = cursor;
	}

	/**
	 * Reading starts at the cursor's current row, so the caller must move the cursor to the first
	 * row beforehand. An empty cursor gives an empty list, and null entities from the DAO are
	 * skipped. Offset 0 means the entity columns start at the cursor's first column.
	 */
	public List<ActivitiesMember> readMembers(final DaoSession daoSession) {
		final List<ActivitiesMember> members = new ArrayList<ActivitiesMember>();
		ActivitiesMemberDao memberDao = daoSession.getActivitiesMemberDao();
		while (!cursor.isAfterLast()) {
			ActivitiesMember member = memberDao.readEntity(cursor, 0);
			if (null != member) {
				members.add(member);
			}
			cursor.moveToNext();
		}
		return members;
	}

	@Override
	public Object run(DaoSession session) {
		return readMembers(session);
	}

}
