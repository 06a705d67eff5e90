/*
 * Reads one ActivitiesDynamic entity out of a cursor supplied at construction; run receives the
 * DaoSession and delegates to readActivity.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import android.database.Cursor;

import com.belvatro.dbgenerate.greendao.ActivitiesDynamic;
import com.belvatro.dbgenerate.greendao.ActivitiesDynamicDao;
import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.smarthome.android.app.common.DatabaseTask;

class ActivitiesDynamicReadTask extends DatabaseTask {

	final ActivitiesDetailsActivity activity;
	private final Cursor mCursor;
	ActivitiesDynamicReadTask(ActivitiesDetailsActivity activity,Cursor cursor) {
		this.activity = activity;
		this.mCursor = cursor;
	}

	public ActivitiesDynamic readActivity(DaoSession session) {
		ActivitiesDynamicDao dao = session.getActivitiesDynamicDao();
		// Maps whichever row the cursor currently points at, starting at column 0, so the caller
		// must move the cursor onto a row before the task runs.
		return dao.readEntity(mCursor, 0);
	}

	@Override
	public Object run(DaoSession session) {
		return readActivity(session);
	}

}
