/*
 * Database task that looks up Alias rows whose Name column equals a given string, returning the
 * matches from run(DaoSession).
 */
package com.belvatro.smarthome.android.app.activity.mine;

import com.belvatro.dbgenerate.greendao.Alias;
import com.belvatro.dbgenerate.greendao.AliasDao;
import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.smarthome.android.app.common.DatabaseTask;

import java.util.List;

class AliasByNameTask extends DatabaseTask {

	private final String name;
	final ShakeAliasActivity activity;
	
	AliasByNameTask(ShakeAliasActivity activity, String name) {
		this.activity = activity;
		this.name = name;
	}

	/**
	 * Builds a query with one equality condition on Name and lists every match at once. No match
	 * gives an empty list, and several rows with the same name all come back.
	 */
	public List<Alias> queryByName(final DaoSession daoSession) {
		List<Alias> aliases = daoSession.getAliasDao()
				.queryBuilder()
				.where(AliasDao.Properties.Name.eq(this.name))
				.build()
				.list();
		return aliases;
	}

	@Override
	public Object run(DaoSession session) {
		return queryByName(session);
	}
	
}
