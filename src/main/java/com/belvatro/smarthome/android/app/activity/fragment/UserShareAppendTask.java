/*
 * Database task that takes the rows the fragment's queryList reads from the cursor with the given
 * session. It appends them to a list shared with UserShareLoadFinishedTask and returns the list's
 * new size.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.database.Cursor;

import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.smarthome.android.app.common.DatabaseTask;

import java.util.List;

class UserShareAppendTask extends DatabaseTask {
    final UserShareLoadFinishedTask owner;
    private final List list;
    private final Cursor cursor;

    UserShareAppendTask(UserShareLoadFinishedTask owner, List list, Cursor cursor) {
        this.owner = owner;
        this.list = list;
        this.cursor = cursor;
    }

    public Integer appendShares(DaoSession session) {
        list.addAll(owner.fragment.queryList(session, cursor));
        // For example, an empty list plus 12 queried rows returns 12.
        return list.size();
    }

    @Override
    public Object run(DaoSession session) {
        return appendShares(session);
    }
}
