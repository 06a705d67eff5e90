/*
 * Handles a finished cursor load for ShareChannelListFragment. It stores the cursor on the
 * fragment, rewinds it, starts a CursorReadTask to turn its rows into share messages, and then
 * asks the fragment to schedule a refresh. A null cursor does nothing.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.database.Cursor;
import android.util.Log;

import com.belvatro.smarthome.android.app.common.Loader;

class CursorLoadFinishedTask extends Loader {
    final CursorLoadRunnable owner;
    private final Cursor cursor;
    private final android.support.v4.content.Loader loader;

    CursorLoadFinishedTask(CursorLoadRunnable owner, Cursor cursor, android.support.v4.content.Loader loader) {
        this.owner = owner;
        this.cursor = cursor;
        this.loader = loader;
    }

    public Void onCursorLoaded() {
        if ( cursor != null ) {
            owner.fragment.cursor = cursor;
            // Rewinds the cursor so the read task starts from the first row.
            cursor.moveToFirst();
            // The cast assumes the loader is a support CursorLoader; any other loader type throws
            // here.
            Log.d("Ruiwen", "onLoadFinished = " + cursor.getCount() + " where = " + ((android.support.v4.content.CursorLoader) loader).getSelection());
            Loader.execute(new CursorReadTask(this, cursor));
            owner.fragment.scheduleRefresh();
        }
        return null;
    }

    @Override
    public Object load() {
        return onCursorLoaded();
    }
}
