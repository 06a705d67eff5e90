/*
 * Loader that turns the remaining rows of a cursor into ViewMe entities through the session's DAO
 * and returns the list from load().
 */
package com.belvatro.smarthome.android.app.activity.mine;

import android.database.Cursor;

import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.dbgenerate.greendao.ViewMe;
import com.belvatro.dbgenerate.greendao.ViewMeDao;
import com.belvatro.smarthome.android.app.common.Loader;

import java.util.ArrayList;
import java.util.List;

class ViewMeCursorTask extends Loader {

	final ViewMeActivity activity;
	private final DaoSession session;
	private final Cursor cursor;

	ViewMeCursorTask(ViewMeActivity activity, final DaoSession session,
			Cursor cursor) {
		super();
		this.activity = activity;
		this.session = session;
		this.cursor = cursor;
	}

	/**
	 * Reading starts at the cursor's current row, so the caller positions the cursor first. Every
	 * entity is added, including any null the DAO returns, and the cursor ends after its last row.
	 */
	public List<ViewMe> readViewMeList() {
		final List<ViewMe> list = new ArrayList<ViewMe>();
		ViewMeDao viewMeDao = session.getViewMeDao();
		while (!cursor.isAfterLast()) {
			ViewMe viewMe = viewMeDao.readEntity(cursor, 0);
			list.add(viewMe);
			cursor.moveToNext();
		}
		return list;
	}

	@Override
	public Object load() {
		return readViewMeList();
	}

}
