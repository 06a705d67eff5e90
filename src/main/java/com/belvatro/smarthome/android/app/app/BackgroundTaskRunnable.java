/*
 * When run, submits a ClampedSumTask to ThreadPoolHelper; that task reads the badge count from the
 * AppContext kept here.
 */
package com.belvatro.smarthome.android.app.app;

import com.belvatro.smarthome.android.app.concurrence.ThreadPoolHelper;

class BackgroundTaskRunnable implements Runnable {
	final AppContext appContext;

	BackgroundTaskRunnable(AppContext appContext) {
		this.appContext = appContext;
	}

	@Override
	public void run() {
		ThreadPoolHelper.execute(new ClampedSumTask(this));
	}
}
