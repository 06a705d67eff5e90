/*
 * Handles a finished cursor load for UserShareFragment. It registers the cursor for change
 * notifications, rewinds it and fills a new MyShare list through UserShareAppendTask. It then
 * gives that list to the fragment's adapter. A null cursor does nothing.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.database.Cursor;
import android.util.Log;

import com.belvatro.dbgenerate.greendao.MyShare;
import com.belvatro.smarthome.android.app.common.Loader;
import com.belvatro.smarthome.android.app.persist.database.MyShareTable;

import java.util.ArrayList;

class UserShareLoadFinishedTask extends Loader {
    final UserShareFragment fragment;
    private final Cursor cursor;

    UserShareLoadFinishedTask(UserShareFragment fragment, Cursor cursor) {
        this.fragment = fragment;
        this.cursor = cursor;
    }

    public Void loadUserShares() {
        if ( cursor != null ) {
            cursor.setNotificationUri(fragment.getActivity().getContentResolver(), MyShareTable.contentUri);
            cursor.moveToFirst();
            Log.d("Ruiwen", "onLoadFinished = " + cursor.getCount());
            if ( fragment.query != null ) {
                // A cursor holds one notification URI, so when the fragment has a query, this call
                // replaces the MyShareTable URI set above.
                cursor.setNotificationUri(fragment.getActivity().getContentResolver(), fragment.query.getImage());
            }
            // The list is sized to the row count so it can take every row without growing.
            ArrayList<MyShare> list = new ArrayList<MyShare>(cursor.getCount());
            Loader.execute(new UserShareAppendTask(this, list, cursor));
            // With no adapter, the list is filled but not shown.
            if ( fragment.adapter != null ) {
                fragment.adapter.setItems(list);
                Log.d("Ruiwen", "adapter count  = " + fragment.adapter.getCount());
            }
        }
        return null;
    }

    @Override
    public Object load() {
        return loadUserShares();
    }
}
