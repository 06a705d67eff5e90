/*
 * Waits on a search future and delivers the SearchEnterpriseByKeyResult, with startTime, to the
 * activity behind its SearchFutureWaiter.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import android.util.Log;

import com.belvatro.generate.Enterprise.searchEnterpriseByKey.SearchEnterpriseByKeyResult;

import java.util.concurrent.Future;

class SearchResultHandler implements Runnable {

	final SearchFutureWaiter parent;
	private final long startTime;
	private final Future future;

	SearchResultHandler(SearchFutureWaiter parent, Future future, long startTime) {
		this.parent = parent;
		this.future = future;
		this.startTime = startTime;
	}
	
	public void run() {
		SearchEnterpriseByKeyResult result = null;
		try {
			// get blocks until the search finishes. Interruption, a failed search or a value of
			// another type all land in the catch and leave result null, so only the error log
			// runs.
			Object result_ = future.get();
			result = (SearchEnterpriseByKeyResult) result_;
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (result == null) {
			Log.e("DevLog", "Search nearby enterprise error!");
		} else {
			Log.d("DevLog", "Search nearby enterprise count = " + result.totalRec);
			parent.activity.onSearchResult(result, startTime);
		}
	}
}
