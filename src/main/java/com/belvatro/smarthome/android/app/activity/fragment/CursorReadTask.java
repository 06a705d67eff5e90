/*
 * GreenDAO task that passes its cursor, together with the session it is given, to the owning
 * fragment's loadShareMessages. It reaches the fragment through owner.owner.fragment.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.database.Cursor;

import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.smarthome.android.app.common.GreenDaoTask;

class CursorReadTask extends GreenDaoTask {
    final CursorLoadFinishedTask owner;
    private final Cursor cursor;

    CursorReadTask(CursorLoadFinishedTask owner, Cursor cursor) {
        this.owner = owner;
        this.cursor = cursor;
    }

    public Integer loadRecords(DaoSession session) {
        owner.owner.fragment.loadShareMessages(session, cursor);
        // Always returns 0; the loaded records go to the fragment, not to the caller.
        return 0;
    }

    @Override
    public Object run(DaoSession session) {
        return loadRecords(session);
    }
}
