package com.belvatro.smarthome.android.app.activity;

import android.database.Cursor;
import android.util.Log;

import com.belvatro.smarthome.android.app.common.Loader;

import java.util.ArrayList;

class CursorLoadTask extends Loader {
    final CursorLoadListActivity owner;
    private final Cursor cursor;

    CursorLoadTask(CursorLoadListActivity activity, Cursor cursor) {
        owner=activity;
        this.cursor=cursor;
    }

    public Void processCursor() {
        if(cursor!=null) {
            cursor.moveToFirst();
            Log.d("Halden","onLoadFinished = "+cursor.getCount());
            ArrayList items = new ArrayList(cursor.getCount());
            execute(new QueryResultTask(this,items,cursor));

            if(owner.isRefreshable()) {
                owner.onDataLoaded(items);
                owner.onRefresh();
            } else {
                if(owner.adapter != null) {
                    owner.adapter.setItems(items);
                    Log.d("Halden","adapter count  = "+owner.adapter.getCount());
                }
            }
        }
        return null;
    }

    @Override
    public Object load() {
        return processCursor();
    }
}
