/*
 * Database task that parses entities from a cursor through owner.owner.parseEntities and appends
 * them to a shared result list.
 */
package com.belvatro.smarthome.android.app.activity;

import android.database.Cursor;

import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.smarthome.android.app.common.DatabaseTask;

import java.util.List;

class QueryResultTask extends DatabaseTask
{

    QueryResultTask(final CursorLoadTask owner, final List results, final Cursor cursor)
    {
        super();
        this.owner = owner;
        this.results = results;
        this.cursor = cursor;
    }

    /**
     * Appends rather than replaces, so the returned size includes earlier entries: with 10 already
     * in the list and 5 parsed, it returns 15.
     */
    public Integer collectResults(final DaoSession session)
    {
        results.addAll(owner.owner.parseEntities(session, cursor));
        return results.size();
    }

    @Override
    public Object run(final DaoSession session)
    {
        return collectResults(session);
    }

    final CursorLoadTask owner;
    private final List results;
    private final Cursor cursor;
}
