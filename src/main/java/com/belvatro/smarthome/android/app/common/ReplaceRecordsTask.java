/*
 * Writes a merged PagedList back to storage in one DatabaseTask: the old rows are deleted first,
 * then the pending items are inserted or replaced.
 */
package com.belvatro.smarthome.android.app.common;

import com.belvatro.dbgenerate.greendao.DaoSession;

class ReplaceRecordsTask<T> extends DatabaseTask {
    final EntitySyncTask owner;

    ReplaceRecordsTask(EntitySyncTask syncTask, PagedList<T> pagedList) {
        super();
        owner = syncTask;
        this.pagedList = pagedList;
    }

    @Override
    public Object run(DaoSession session) {
        return replaceRecords(session);
    }

    public Void replaceRecords(DaoSession session) {
        // In descending mode only the rows matching the page's server items are removed; in
        // ascending mode every row matching the owner's order condition is removed.
        if (!owner.isAscending())
            owner.getDao(session).deleteInTx(pagedList.getItems());
        else {
            de.greenrobot.dao.query.QueryBuilder builder = owner.getDao(session).queryBuilder();

            builder.where(owner.getOrderProperty(owner.getOwnerId()), new de.greenrobot.dao.query.WhereCondition[0]).buildDelete().executeDeleteWithoutDetachingEntities();
        }
        // Runs after the delete, so the rows written here are not removed by it.
        owner.getDao(session).insertOrReplaceInTx(pagedList.getPendingItems());
        return null;
    }

    private final PagedList<T> pagedList;
}
