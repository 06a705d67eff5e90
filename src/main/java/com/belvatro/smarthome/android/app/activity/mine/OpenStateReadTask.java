/*
 * Reads the user's UserOpenState from a cursor. When the cursor has no rows or the DAO returns
 * null, it falls back to a new instance filled by SecuritySettingsActivity.setDefaults, so the
 * returned state is never null.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import android.database.Cursor;

import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.dbgenerate.greendao.UserOpenState;
import com.belvatro.dbgenerate.greendao.UserOpenStateDao;
import com.belvatro.smarthome.android.app.common.DatabaseTask;

class OpenStateReadTask extends DatabaseTask {

	final SecuritySettingsActivity activity;
	private final Cursor cursor;
	OpenStateReadTask(SecuritySettingsActivity activity, Cursor cursor) {
		this.activity = activity;
		this.cursor = cursor;
	}

	public UserOpenState readUserOpenState(DaoSession session) {
		UserOpenState state = null;
		if (cursor.getCount() > 0) {
			UserOpenStateDao dao = session.getUserOpenStateDao();
			// Reads the cursor's current row from column 0, so the cursor must already be
			// positioned on that row.
			state = dao.readEntity(cursor, 0);
		}

		if (state == null) {
			state = new UserOpenState();
			SecuritySettingsActivity.setDefaults(state);
		}

		return state;
	}

	@Override
	public Object run(DaoSession session) {
		return readUserOpenState(session);
	}

}
