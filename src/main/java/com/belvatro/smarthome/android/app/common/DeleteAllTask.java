/*
 * Database task that empties the whole table behind its owning sync task, using the DAO the owner
 * supplies for the given session.
 */
package com.belvatro.smarthome.android.app.common;

import com.belvatro.dbgenerate.greendao.DaoSession;

class DeleteAllTask extends DatabaseTask {
	final EntitySyncTask owner;

	DeleteAllTask(final EntitySyncTask owner) {
		this.owner = owner;
	}

	@Override
	public Object run(final DaoSession daoSession) {
		return deleteAllEntities(daoSession);
	}

	public Void deleteAllEntities(final DaoSession session) {
		owner.getDao(session).deleteAll();
		return null;
	}
}
