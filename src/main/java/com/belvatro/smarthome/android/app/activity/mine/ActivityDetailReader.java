/*
 * Reads one activity-detail entity from a cursor as a database task. run receives the DAO session
 * and delegates to readDetail, which maps the cursor's current row starting at column offset 0.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import android.database.Cursor;

import com.belvatro.dbgenerate.greendao.ActivitiesDetail;
import com.belvatro.dbgenerate.greendao.ActivitiesDetailDao;
import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.smarthome.android.app.common.DatabaseTask;

class ActivityDetailReader extends DatabaseTask {

    final ActivitiesDetailsActivity activity;
    
    private final Cursor cursor;

    ActivityDetailReader(ActivitiesDetailsActivity activity, Cursor cursor) {
        this.activity = activity;
        this.cursor = cursor;
    }
    
    public ActivitiesDetail readDetail(DaoSession session) {
        ActivitiesDetailDao detailDao = session.getActivitiesDetailDao();
        // Reads whichever row the cursor is on and never moves it, so the caller must position it
        // on a valid row first.
        return detailDao.readEntity(cursor, 0);
    }

    @Override
    public Object run(DaoSession session) {
        return readDetail(session);
    }

}
