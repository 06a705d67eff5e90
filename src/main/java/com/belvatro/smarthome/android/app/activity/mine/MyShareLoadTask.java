/*
 * Loader that turns every remaining row of a supplied cursor into MyShare entities through the
 * session's MyShareDao.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import android.database.Cursor;

import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.dbgenerate.greendao.MyShare;
import com.belvatro.dbgenerate.greendao.MyShareDao;
import com.belvatro.smarthome.android.app.common.Loader;

import java.util.ArrayList;
import java.util.List;

class MyShareLoadTask extends Loader {
	final MyShareActivity activity;
	private final DaoSession session;
	private final Cursor cursor;

	MyShareLoadTask(MyShareActivity activity, DaoSession session, Cursor cursor) {
		this.activity = activity;
		this.session = session;
		this.cursor = cursor;
	}

	public List<MyShare> loadShares() {
		List<MyShare> shares = new ArrayList<MyShare>();
		MyShareDao dao = session.getMyShareDao();
		// Starts wherever the cursor already points and stops once it passes the last row. The
		// caller must position the cursor first, and closing it is left to the caller, since this
		// code never does.
		while (!cursor.isAfterLast()) {
			MyShare entity = dao.readEntity(cursor, 0);
			shares.add(entity);
			cursor.moveToNext();
		}
		return shares;
	}

	@Override
	public Object load() {
		return loadShares();
	}

}
