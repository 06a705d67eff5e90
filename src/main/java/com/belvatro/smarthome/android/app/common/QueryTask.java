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
		final de.a.a.d.i builder = owner.getDao(session).queryBuilder();
		final de.a.a.d.j orderProperty = owner.getOrderProperty(owner.getOwnerId());
		final de.a.a.d.j[] otherOrders = owner.getDefaultOrders(owner.getOwnerId());
		if (owner.isCompositeKey()) {
			if (otherOrders.length > 1)
				builder.a(otherOrders[0], otherOrders).b().b();
			else
				builder.a(null, otherOrders).b().b();
		} else
			builder.a(orderProperty,
					new de.a.a.d.j[0]).b().b();
		return true;
	}

}
