/*
 * Database task whose run(DaoSession) returns every Alias row, using a query with no condition.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import com.belvatro.dbgenerate.greendao.Alias;
import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.smarthome.android.app.common.DatabaseTask;

import java.util.List;

class AllAliasTask extends DatabaseTask {

	final ShakeAliasActivity activity;
	
	AllAliasTask(ShakeAliasActivity activity) {
		this.activity = activity;
	}

	/**
	 * With no where clause the list holds all rows in the order the database returns them, and it
	 * is empty when the table is.
	 */
	public List<Alias> queryAll(final DaoSession daoSession) {
		List<Alias> aliases = daoSession.getAliasDao()
				.queryBuilder()
				.build()
				.list();
		return aliases;
	}

	@Override
	public Object run(DaoSession session) {
		return queryAll(session);
	}
	
}
