/*
 * Deletes the RecordIndex rows of one owner, table id and table type whose RecordID falls between
 * two bounds, as a single bulk delete run through DatabaseTask.
 */
package com.belvatro.smarthome.android.app.common;

import android.util.Log;

import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.dbgenerate.greendao.RecordIndexDao;

class DeleteRecordIndexTask extends DatabaseTask {
    final EntitySyncTask owner;

    DeleteRecordIndexTask(
            EntitySyncTask owner, Long ownerId, int tableId, int tableType, long fromRecordId, long toRecordId) {
        super();
        this.owner = owner;
        this.ownerId = ownerId;
        this.tableId = tableId;
        this.tableType = tableType;
        this.fromRecordId = fromRecordId;
        this.toRecordId = toRecordId;
    }

    @Override
    public Object run(DaoSession session) {
        return deleteIndexRange(session);
    }

    public Void deleteIndexRange(DaoSession session) {
        // Both bounds are inclusive under greenDAO's between, so rows at fromRecordId and
        // toRecordId are deleted too.
        de.greenrobot.dao.query.QueryBuilder builder = session.getRecordIndexDao().queryBuilder();
        builder.where(RecordIndexDao.Properties.OwnerID.eq(ownerId), RecordIndexDao.Properties.TableID.eq(tableId), RecordIndexDao.Properties.TableType.eq(tableType),
                RecordIndexDao.Properties.RecordID.between(fromRecordId, toRecordId)).buildDelete().executeDeleteWithoutDetachingEntities();

        // Logs the difference of the bounds, for example 150 - 100 = 50, not a count returned by
        // the delete.
        Log.d("Ruiwen", "delete original index size = " + (toRecordId - fromRecordId));
        return null;
    }

    private final int tableId;
    private final int tableType;
    private final long fromRecordId;
    private final long toRecordId;
    private final Long ownerId;
}
