/*
 * A database task that reads entities for a cursor through the fragment held by a
 * LoadFinishedTask, appends them to a caller-supplied list and returns the list's new size.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.database.Cursor;

import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.smarthome.android.app.common.DatabaseTask;

import java.util.List;

class ActivitiesAddTask extends DatabaseTask {
	ActivitiesAddTask(LoadFinishedTask mFinishedTask, List list, Cursor cursor) {
		this.outer = mFinishedTask;
		this.list = list;
		this.cursor = cursor;
	}
	
	/**
	 * addAll keeps any entries already in the list, so if it held 2 and readEntities yields 3, the
	 * result is 5.
	 */
	public Integer readActivities(DaoSession session) {
		list.addAll(outer.fragment.readEntities(session, cursor));
		return list.size();
	}

	@Override
	public Object run(DaoSession session) {
		return readActivities(session);
	}
	
	final LoadFinishedTask outer;
	private final List list;
	private final Cursor cursor;
}
