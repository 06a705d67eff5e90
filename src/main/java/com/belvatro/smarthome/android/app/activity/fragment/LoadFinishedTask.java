/*
 * Loader task run when a cursor load completes for the followed-activities fragment. It registers
 * the cursor for change notifications, rewinds it, reads its rows into a new list through an
 * ActivitiesAddTask, and gives that list to the fragment's adapter. A null cursor leaves the
 * adapter untouched.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.database.Cursor;
import android.util.Log;

import com.belvatro.dbgenerate.greendao.MyActivities;
import com.belvatro.smarthome.android.app.common.Loader;
import com.belvatro.smarthome.android.app.persist.database.MyActivitiesTable;

import java.util.ArrayList;
import java.util.List;

class LoadFinishedTask extends Loader{

	
	LoadFinishedTask(MyAttentActivitiesFragment fragment, Cursor data) {
		this.fragment = fragment;
		this.cursor = data;
	}
	public Void onLoadFinished() {
		if (null != cursor) {
			// Registered on the table's content URI; when queryParams is set, a second call below
			// registers the URI from its getImage() as well.
			cursor.setNotificationUri(fragment.getActivity()
					.getContentResolver(), MyActivitiesTable.contentUri);
			// Rewinds so the reading task starts from the first row.
			cursor.moveToFirst();
			Log.d("Ruiwen", "onLoadFinished = " + cursor.getCount());
			 if(null != fragment.queryParams)
				 cursor.setNotificationUri(fragment.getActivity().getContentResolver(), fragment.queryParams.getImage());
			// Sized to the row count so it need not grow while being filled.
			List<MyActivities> list = new ArrayList<MyActivities>(cursor.getCount());
			ActivitiesAddTask task = new ActivitiesAddTask(this, list, cursor);
			Loader.execute(task);
			// With no adapter yet, the list that was read is not shown anywhere.
			if (null != fragment.adapter) {
				fragment.adapter.setItems(list);
				Log.d("Ruiwen", "adapter count  = " + fragment.adapter.getCount());
			}
		}
		return null;
	}
	
	@Override
	public Object load() {
		return onLoadFinished();
	}
	final MyAttentActivitiesFragment fragment;
	private final Cursor cursor;
}
