/*
 * Database task that appends SysMsg entities read from a cursor to a list owned by the caller.
 * run(DaoSession) returns the list's resulting size.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import android.database.Cursor;

import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.dbgenerate.greendao.SysMsg;
import com.belvatro.dbgenerate.greendao.SysMsgDao;
import com.belvatro.smarthome.android.app.common.DatabaseTask;

import java.util.List;

class SysMsgListLoader extends DatabaseTask {

	final SystemMessageActivity activity;
	private final List list;
	private final Cursor cursor;
	
	SysMsgListLoader(SystemMessageActivity activity, Cursor cursor, List list) {
		super();
		this.activity = activity;
		this.cursor = cursor;
		this.list = list;
	}

	/**
	 * Reading goes from the current cursor row to the end, adding every entity, including any null
	 * the DAO returns. The count includes entries already in the list, so a list holding 5 plus 3
	 * new rows returns 8.
	 */
	public Integer loadMessages(final DaoSession daoSession) {
		SysMsgDao sysMsgDao = daoSession.getSysMsgDao();
		SysMsg msg = null;
		while (!cursor.isAfterLast()) {
			msg = sysMsgDao.readEntity(cursor, 0);
			list.add(msg);
			cursor.moveToNext();
		}
		final int count = list.size();
		return count;
	}

	@Override
	public Object run(DaoSession session) {
		return loadMessages(session);
	}
}
