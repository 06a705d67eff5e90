/*
 * Runnable that passes a finished ContentChangeLoader and its cursor to
 * ActivitiesDetailsActivity.handleCursor. This lets that call run later on whichever thread
 * executes the runnable.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import android.database.Cursor;

class LoaderFinishedRunnable implements Runnable {

	final ActivitiesDetailsActivity activity;
	private final ContentChangeLoader loader;
	private final Cursor cursor;

	LoaderFinishedRunnable(ActivitiesDetailsActivity activity,
			ContentChangeLoader loader,
			Cursor cursor) {
		super();
		this.activity = activity;
		this.loader = loader;
		this.cursor = cursor;
	}

	@Override
	public void run() {
		activity.handleCursor(loader, cursor);
	}

}
