/*
 * Database task that appends the entries the fragment's readActivities decodes from the cursor to
 * a list supplied by ActivitiesCursorTask. The caller sees the results through that same list
 * object.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.database.Cursor;

import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.dbgenerate.greendao.MyActivities;
import com.belvatro.smarthome.android.app.common.DatabaseTask;

import java.util.List;

class ActivityListReader extends DatabaseTask<Integer> {
    private final List<MyActivities> list;

    final ActivitiesCursorTask loader;

    private final Cursor cursor;

    ActivityListReader(ActivitiesCursorTask loader, List<MyActivities> list, Cursor cursor) {
        super();
        this.loader = loader;
        this.list = list;
        this.cursor = cursor;
    }

    @Override
    public Integer run(DaoSession session) {
        list.addAll(loader.fragment.readActivities(session, cursor));
        // Returns the list size after appending, which also counts anything already in the list.
        return list.size();
    }

}
