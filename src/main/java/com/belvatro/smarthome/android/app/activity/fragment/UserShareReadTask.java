/*
 * Reads every row from the cursor's current position to its end into a list of MyShare entities,
 * using the session's MyShareDao. It returns that list as the load result.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.database.Cursor;

import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.dbgenerate.greendao.MyShare;
import com.belvatro.dbgenerate.greendao.MyShareDao;
import com.belvatro.smarthome.android.app.common.Loader;

import java.util.ArrayList;
import java.util.List;

class UserShareReadTask extends Loader {
    final UserShareFragment fragment;
    private final DaoSession session;
    private final Cursor cursor;

    UserShareReadTask(UserShareFragment fragment, DaoSession session, Cursor cursor) {
        this.fragment = fragment;
        this.session = session;
        this.cursor = cursor;
    }

    public List<MyShare> readShares() {
        List<MyShare> list = new ArrayList<MyShare>();
        MyShareDao shareDao = session.getMyShareDao();
        // An already exhausted cursor gives an empty list; the cursor ends after its last row.
        while (!cursor.isAfterLast()) {
            // Each entity is read starting at column 0, so the cursor's columns must follow
            // MyShareDao's order.
            list.add(shareDao.readEntity(cursor, 0));
            cursor.moveToNext();
        }
        return list;
    }

    @Override
    public Object load() {
        return readShares();
    }
}
