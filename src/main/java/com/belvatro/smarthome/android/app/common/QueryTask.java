/*
 * Database task that deletes local rows from the owner's table without detaching cached entities,
 * choosing the filter by key type, and returns true.
 */
package com.belvatro.smarthome.android.app.common;

import com.belvatro.dbgenerate.greendao.DaoSession;

class QueryTask extends DatabaseTask {
	final EntitySyncTask owner;

	QueryTask(final EntitySyncTask owner) {
		this.owner = owner;
	}

	@Override
	public Object run(final DaoSession daoSession) {
		return queryEntities(daoSession);
	}

	public Boolean queryEntities(final DaoSession session) {
		final de.greenrobot.dao.query.QueryBuilder builder = owner.getDao(session).queryBuilder();
		final de.greenrobot.dao.query.WhereCondition orderProperty = owner.getOrderProperty(owner.getOwnerId());
		final de.greenrobot.dao.query.WhereCondition[] otherOrders = owner.getDefaultOrders(owner.getOwnerId());
		// For composite keys the default conditions are combined: with two or more, all of them
		// apply; with one, it applies alone; with none, every row of the table is deleted.
		if (owner.isCompositeKey()) {
			if (otherOrders.length > 1)
				builder.where(otherOrders[0], otherOrders).buildDelete().executeDeleteWithoutDetachingEntities();
			else if (otherOrders.length == 1)
				builder.where(otherOrders[0],
						new de.greenrobot.dao.query.WhereCondition[0]).buildDelete().executeDeleteWithoutDetachingEntities();
			else
				builder.buildDelete().executeDeleteWithoutDetachingEntities();
		} else
			builder.where(orderProperty,
					new de.greenrobot.dao.query.WhereCondition[0]).buildDelete().executeDeleteWithoutDetachingEntities();
		return true;
	}

}
