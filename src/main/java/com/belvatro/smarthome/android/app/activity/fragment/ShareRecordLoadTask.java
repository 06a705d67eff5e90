/*
 * Walks a cursor of RecordIndex rows from its current position to the end. For each row it loads
 * the indexed Sharemsg and appends it to ShareChannelListFragment's message queue. The fragment's
 * loadedIds set keeps a record from being queued twice until that set is cleared.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.database.Cursor;

import com.belvatro.dbgenerate.greendao.RecordIndex;
import com.belvatro.dbgenerate.greendao.RecordIndexDao;
import com.belvatro.dbgenerate.greendao.Sharemsg;
import com.belvatro.dbgenerate.greendao.SharemsgDao;
import com.belvatro.smarthome.android.app.common.Loader;

class ShareRecordLoadTask extends Loader {
    final ShareChannelListFragment fragment;
    private final Cursor cursor;
    private final RecordIndexDao recordIndexDao;
    private final SharemsgDao sharemsgDao;

    ShareRecordLoadTask(ShareChannelListFragment fragment, Cursor cursor, RecordIndexDao recordIndexDao,
            SharemsgDao sharemsgDao) {
        this.fragment = fragment;
        this.cursor = cursor;
        this.recordIndexDao = recordIndexDao;
        this.sharemsgDao = sharemsgDao;
    }

    public Void readRecords() {
        // Reads nothing if the cursor is already past its last row, and leaves the cursor after
        // its last row on return.
        while (!cursor.isAfterLast()) {
            // Each row is read as a RecordIndex starting at column 0.
            RecordIndex index = recordIndexDao.readEntity(cursor, 0);
            if ( index != null && ! fragment.loadedIds.contains(index.getRecordID()) ) {
                // The id is marked as loaded before the lookup, so a record with no Sharemsg is
                // also skipped on later passes.
                fragment.loadedIds.add(index.getRecordID());
                Sharemsg share = sharemsgDao.load(index.getRecordID());
                if ( share != null ) fragment.messageQueue.add(share);
            }
            cursor.moveToNext();
        }
        return null;
    }

    @Override
    public Object load() {
        return readRecords();
    }
}
