/*
 * Turns a finished cursor into entity rows for CursorLoadListFragment. processCursor registers the
 * cursor for change notifications on the current query's image URI and collects rows through a
 * CursorRowsTask. It then either passes the rows to onEntitiesLoaded and leaves query mode, or
 * replaces the adapter's items.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.database.Cursor;
import android.util.Log;

import com.belvatro.smarthome.android.app.common.Loader;

import java.util.ArrayList;

class CursorLoadTask extends Loader {
    final CursorLoadListFragment fragment;
    private final Cursor cursor;
    CursorLoadTask(CursorLoadListFragment fragment, Cursor cursor) {
    	this.fragment=fragment;
		this.cursor = cursor;
	}

    /**
     * Returns null on every path; a null cursor skips all work.
     */
    public Void processCursor() {
	if (cursor != null) {
	    cursor.moveToFirst();
	    
	    Log.d("Ruiwen", "onLoadFinished = " + cursor.getCount());
	    if ( fragment.currentQuery != null && fragment.getActivity() != null) {
		cursor.setNotificationUri(fragment.getActivity()
			.getContentResolver(), ( fragment.currentQuery)
			.getImageUri());
	    }
	    // The cursor's row count is used as the initial capacity; CursorRowsTask appends the
	    // entities read from the cursor.
	    ArrayList rows = new ArrayList(cursor.getCount());
	    Loader
		    .execute(new CursorRowsTask(this, rows, cursor));
	    
	    if ( fragment.isQueryMode()) {
		( fragment).onEntitiesLoaded(rows);
		 fragment.exitQueryMode();
	    } else if ( fragment.adapter != null) {
		( fragment.adapter).setItems(rows);
		Log.d("Ruiwen",
			"adapter count  = " + ( fragment.adapter).getCount());
	    }
	    
	}
	return null;
    }

	@Override
	public Object load() {
		return processCursor();
	}
    
}
