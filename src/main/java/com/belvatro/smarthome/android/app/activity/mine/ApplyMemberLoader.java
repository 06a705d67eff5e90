/*
 * Loader that turns the remaining rows of a cursor into ActivitiesMember entities through the
 * session's DAO. load() returns that list for ShowApplyListActivity.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import android.database.Cursor;

import com.belvatro.dbgenerate.greendao.ActivitiesMember;
import com.belvatro.dbgenerate.greendao.ActivitiesMemberDao;
import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.smarthome.android.app.common.Loader;

import java.util.ArrayList;
import java.util.List;

class ApplyMemberLoader extends Loader {

	final ShowApplyListActivity activity;
	private final DaoSession session;
	private final Cursor cursor;

	ApplyMemberLoader(ShowApplyListActivity activity, Cursor cursor,
			DaoSession session) {
		super();
		this.activity = activity;
		this.cursor = cursor;
		this.session = session;
	}

	/**
	 * The list is pre-sized to the cursor's full row count, although rows before the current
	 * position are not read. Reading starts at the current row, skips null entities and leaves the
	 * cursor after its last row.
	 */
	public List<ActivitiesMember> readMembers() {
		final List<ActivitiesMember> members = new ArrayList<ActivitiesMember>(
				cursor.getCount());
		ActivitiesMemberDao memberDao = session.getActivitiesMemberDao();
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
	public Object load() {
		return readMembers();
	}

}
