/*
 * Writes a list of RecordIndex entities in one transaction with insert-or-replace, so rows whose
 * key already exists are overwritten rather than duplicated.
 */
package com.belvatro.smarthome.android.app.common;

import com.belvatro.dbgenerate.greendao.DaoSession;

import java.util.List;

class InsertRecordIndexTask
        extends DatabaseTask {
    final EntitySyncTask owner;

    InsertRecordIndexTask(EntitySyncTask syncTask, List list) {
        super();
        owner = syncTask;
        indexes = list;
    }

    public Void insertIndexes(DaoSession session) {
        session.getRecordIndexDao().insertOrReplaceInTx(indexes);
        return null;
    }

    @Override
    public Object run(DaoSession session) {
        return insertIndexes(session);
    }

    private final List indexes;
}
