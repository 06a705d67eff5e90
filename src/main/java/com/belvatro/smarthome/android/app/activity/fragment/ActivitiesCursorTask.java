/*
 * Loader task that takes a cursor over the user's activity rows and registers it for change
 * notifications. It then has ActivityListReader decode the rows into MyActivities objects through
 * the fragment's readActivities, and gives the resulting list to the fragment's adapter. A null
 * cursor makes load do nothing and return null.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.database.Cursor;
import android.util.Log;

import com.belvatro.dbgenerate.greendao.MyActivities;
import com.belvatro.smarthome.android.app.common.Loader;
import com.belvatro.smarthome.android.app.persist.database.MyActivitiesTable;

import java.util.ArrayList;
import java.util.List;

class ActivitiesCursorTask extends Loader<Void> {

    private final Cursor cursor;

    /**
     * Package-visible so ActivityListReader can reach the fragment's readActivities through this
     * task.
     */
    final MyPublicActivitiesFragment fragment;

    ActivitiesCursorTask(MyPublicActivitiesFragment fragment, Cursor cursor) {
        super();
        this.fragment = fragment;
        this.cursor = cursor;
    }

    @Override
    public Void load() {
        if (cursor != null) {
            cursor.setNotificationUri(fragment.getActivity().getContentResolver(), MyActivitiesTable.contentUri);
            cursor.moveToFirst();

            Log.d("Haoyu", "onLoadFinished = " + cursor.getCount());

            if (fragment.query != null) {
                // When the fragment has a query, this second call sets the notification URI to the
                // query's image URI in place of the table URI set above.
                cursor.setNotificationUri(fragment.getActivity().getContentResolver(), fragment.query.getImage());
            }

            // The row count is only an initial capacity, and the list starts empty. The same list
            // object goes to the reader, which appends to it, and then to the adapter.
            final List<MyActivities> activitiesDataList = new ArrayList<>(cursor.getCount());
            Loader.execute(new ActivityListReader(this, activitiesDataList, cursor));
            // Without an adapter the list is built but never shown.
            if (fragment.adapter != null) {
                fragment.adapter.setItems(activitiesDataList);
                Log.d("Haoyu", "adapter count  = " + fragment.adapter.getCount());
            }
        }
        return null;
    }
}
