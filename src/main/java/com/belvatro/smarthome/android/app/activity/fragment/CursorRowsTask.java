/*
 * Database task that reads entities from a cursor through the owning fragment's readEntities,
 * using the given DaoSession. It appends them to the list supplied by CursorLoadTask and returns
 * the list's size after appending.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.database.Cursor;

import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.smarthome.android.app.common.DatabaseTask;

import java.util.List;

 class CursorRowsTask extends DatabaseTask {
        final CursorLoadTask parent;
        private final List rows;
        private final Cursor cursor;
        CursorRowsTask(CursorLoadTask parent, List rows, Cursor cursor) {
        	this.parent=parent;
			this.rows = rows;
			this.cursor = cursor;
		}

		public Integer collectRows(DaoSession session) {
            rows.addAll(parent.fragment.readEntities(session, cursor));
           
 
            return rows.size();
        }

		@Override
		public Object run(DaoSession session) {
			return collectRows(session);
		}
    }
