/*
 * Reads the owner's stored records whose sort property lies between two bounds and returns them as
 * a new list. The filter and the ordering come from the owning EntitySyncTask: its getDatabase()
 * property, the single order condition, and the default conditions used for composite keys.
 */
package com.belvatro.smarthome.android.app.common;

import com.belvatro.dbgenerate.greendao.DaoSession;

import java.util.ArrayList;
import java.util.List;

class ListQueryTask extends DatabaseTask {
    final EntitySyncTask owner;

    ListQueryTask(EntitySyncTask syncTask, Object lowerBound, Object upperBound) {
        super();
        owner = syncTask;

        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    @Override
    public Object run(DaoSession session) {
        return queryRecords(session);
    }

    public List queryRecords(DaoSession session) {
        de.greenrobot.dao.query.QueryBuilder builder = owner.getDao(session).queryBuilder();
        de.greenrobot.dao.query.WhereCondition orderProperty = owner.getOrderProperty(owner.getOwnerId());
        de.greenrobot.dao.query.WhereCondition[] defaultOrders = owner.getDefaultOrders(owner.getOwnerId());

        boolean hasOrder;
        // Composite keys are filtered by the array of default conditions, other keys by the single
        // order condition; with neither, only the range applies.
        if (owner.isCompositeKey())
            hasOrder = defaultOrders != null && defaultOrders.length > 0;
        else
            hasOrder = orderProperty != null;

        if (hasOrder) {
            if (owner.isCompositeKey())
                builder.where(owner.getDatabase().between(lowerBound, upperBound), defaultOrders);
            else
                builder.where(orderProperty, owner.getDatabase().between(lowerBound, upperBound));
        } else {
            builder.where(owner.getDatabase().between(lowerBound, upperBound), new de.greenrobot.dao.query.WhereCondition[0]);
        }


        // Rows always come back in ascending order of the same property the range filter uses.
        de.greenrobot.dao.query.Query query = builder.orderAsc(new de.greenrobot.dao.Property[]{owner.getDatabase()}).build();
        List result = new ArrayList();

        if (!owner.isAscending())
            result.addAll(query.list());
        return result;
    }

    private final Object lowerBound;
    private final Object upperBound;
}
