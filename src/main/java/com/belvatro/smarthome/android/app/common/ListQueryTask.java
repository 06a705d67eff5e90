package com.belvatro.smarthome.android.app.common;

import com.belvatro.dbgenerate.greendao.DaoSession;

import java.util.ArrayList;
import java.util.List;

/**
 * Database task that queries the owner's DAO with the two values given at construction, using the
 * owner's key and order settings.
 */
class ListQueryTask extends DatabaseTask {
    final EntitySyncTask owner;

    ListQueryTask(EntitySyncTask w1, Object o, Object o1) {
        super();
        owner = w1;

        value1 = o;
        value2 = o1;
    }

    @Override
    public Object run(DaoSession session) {
        return queryRecords(session);
    }

    /**
     * Composite-key owners count as ordered only when getDefaultOrders returns a non-empty array.
     * Other owners count as ordered when getOrderProperty is non-null.
     */
    public List queryRecords(DaoSession session) {
        de.a.a.d.i builder = owner.getDao(session).queryBuilder();
        de.a.a.d.j orderProperty = owner.getOrderProperty(owner.getOwnerId());
        de.a.a.d.j[] defaultOrders = owner.getDefaultOrders(owner.getOwnerId());

        boolean hasOrder;
        if (owner.isCompositeKey())
            hasOrder = defaultOrders != null && defaultOrders.length > 0;
        else
            hasOrder = orderProperty != null;

        if (hasOrder) {
            if (owner.isCompositeKey())
                builder.a(owner.getDatabase().a(value1, value2), defaultOrders);
            else
                builder.a(orderProperty, owner.getDatabase().a(value1, value2));
        } else {
            builder.a(owner.getDatabase().a(value1, value2), new de.a.a.d.j[0]);
        }


        de.a.a.d.g query = builder.a(new de.a.a.g[]{owner.getDatabase()}).a();
        List result = new ArrayList();

        // The result stays empty for ascending owners. Query rows are copied in only otherwise.
        if (!owner.isAscending())
            result.addAll(query.b());
        return result;
    }

    private final Object value1;
    private final Object value2;
}
