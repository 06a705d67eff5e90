/*
 * Database task that inserts or replaces a list of entities in one transaction through its owner's
 * DAO, then logs how many there were.
 */
package com.belvatro.smarthome.android.app.common;

import android.util.Log;

import com.belvatro.dbgenerate.greendao.DaoSession;

import java.util.List;

class InsertTask extends DatabaseTask {
	final EntitySyncTask owner;
	private final List entities;

	InsertTask(final EntitySyncTask owner, final List entities) {
		this.owner = owner;
		this.entities = entities;
	}

	@Override
	public Object run(final DaoSession daoSession) {
		return insertEntities(daoSession);
	}

	public Void insertEntities(final DaoSession session) {
		owner.getDao(session).insertOrReplaceInTx(entities);
		// entities must not be null here, because size() is called after the insert.
		Log.d("SyncLog", "insert or replace entity size = "
				+ entities.size());
		return null;
	}
}
