/*
 * Reads every remaining row of a supplied cursor into MyActivities entities through the session's
 * DAO and returns them as the Loader result for the public activities fragment.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.database.Cursor;

import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.dbgenerate.greendao.MyActivities;
import com.belvatro.dbgenerate.greendao.MyActivitiesDao;
import com.belvatro.smarthome.android.app.common.Loader;

import java.util.ArrayList;
import java.util.List;

class ActivityListLoadTask extends Loader {
    private final DaoSession session;
    private final Cursor cursor;

    final MyPublicActivitiesFragment owner;

    ActivityListLoadTask(MyPublicActivitiesFragment owner, DaoSession session, Cursor cursor) {
        this.owner = owner;
        this.session = session;
        this.cursor = cursor;
    }

    public List<MyActivities> loadActivities() {
        List<MyActivities> cards = new ArrayList();
        MyActivitiesDao cardDao = this.session.getMyActivitiesDao();
        // Reading starts at the cursor's current position, so the caller must already have moved
        // it onto the first row; a cursor already past its last row gives an empty list.
        while (!this.cursor.isAfterLast()) {
            // Offset 0 tells readEntity that the entity's columns start at the first cursor
            // column.
            MyActivities card = cardDao.readEntity(this.cursor, 0);
            cards.add(card);
            // The cursor is left after its last row and is not closed here.
            this.cursor.moveToNext();
        }
        return cards;
    }

    @Override
    public Object load() {
        return loadActivities();
    }
}
