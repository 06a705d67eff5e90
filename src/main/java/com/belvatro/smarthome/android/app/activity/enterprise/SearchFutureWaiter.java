/*
 * Dismisses the locating dialog, then queues a SearchResultHandler on the thread pool so the
 * blocking wait on the search future happens there.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import com.belvatro.smarthome.android.app.concurrence.ThreadPoolHelper;

import java.util.concurrent.Future;

class SearchFutureWaiter implements Runnable {

	final NearbyEnterpriseDisplayActivity activity;
	private final Future future;
	private final long startTime;
	
	SearchFutureWaiter(NearbyEnterpriseDisplayActivity activity, Future future, long startTime) {
		this.activity = activity;
		this.future = future;
		this.startTime = startTime;
	}

	public void run() {
		activity.dismissLocatingDialog();
		// If queuing throws, the error is only printed and no result reaches the activity.
		try {
			ThreadPoolHelper.execute(new SearchResultHandler(this, future, startTime));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
