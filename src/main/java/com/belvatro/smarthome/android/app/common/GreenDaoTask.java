/*
 * Base for database tasks. load opens the app's SQLite file through greenDAO's DevOpenHelper,
 * creates a session, runs the subclass's run on it and returns that result. It uses the context
 * set earlier or, when none was set, the application instance.
 */
package com.belvatro.smarthome.android.app.common;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.belvatro.dbgenerate.greendao.DaoMaster;
import com.belvatro.dbgenerate.greendao.DaoMaster.DevOpenHelper;
import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.smarthome.android.app.BelvatroApplication;

public abstract class GreenDaoTask<T> extends DatabaseTask<T> {
	Context context;

	public GreenDaoTask<T> setContext(final Context context) {
		this.context = context;
		return this;
	}

	@Override
	public T load() {
		T t = null;
		DaoSession daoSession = null;
		SQLiteDatabase db = null;
		DevOpenHelper helper = null;
		try {
			if (context == null)
				helper = new DevOpenHelper(
						BelvatroApplication.getInstance(),
						"belvatro6-smarthouse.db", null);
			else
				helper = new DevOpenHelper(context,
						"belvatro6-smarthouse.db", null);
			db = helper.getReadableDatabase();
			final DaoMaster daoMaster = new DaoMaster(db);
			daoSession = daoMaster.newSession();
			t = run(daoSession);
		} catch (final Exception e) {
			// The exception is only logged and null is returned, so callers cannot tell a failure
			// from a null result.
			Log.e("GreenDaoTask", "Database task failed", e);
		} finally {
			// Runs whether run succeeds or throws; clearing the session also empties its entity
			// cache.
			if (db != null) {
				db.close();
			}
			if (helper != null) {
				helper.close();
			}
			if (daoSession != null) {
				daoSession.clear();
			}
		}
		return t;
	}
}
