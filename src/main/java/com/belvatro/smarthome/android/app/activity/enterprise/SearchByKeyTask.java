/*
 * Runs the keyword search directly and reports a non-null result to onSearchResult, together with
 * the startTime given at construction, unchanged. A null result is only logged, so the activity
 * hears nothing about that search.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import android.util.Log;

import com.belvatro.generate.Enterprise.IEnterprise;
import com.belvatro.generate.Enterprise.searchEnterpriseByKey.SearchEnterpriseByKeyResult;

class SearchByKeyTask implements Runnable {

	final NearbyEnterpriseDisplayActivity activity;
	private final String keyword;
	private final String area;
	private final int pageIndex;
	private final int pageSize;
	private final String category;
	private final String region;
	private final String subRegion;
	private final String sortOrder;
	private final long startTime;
	
	/**
	 * Takes the same arguments in the same order as SearchByKeyCallable, with the category named
	 * as such and a startTime added at the end.
	 */
	SearchByKeyTask(NearbyEnterpriseDisplayActivity activity, String keyword, String area, int pageIndex, int pageSize, String category, String region, String subRegion, String sortOrder, long startTime) {
		this.activity = activity;
		this.keyword = keyword;
		this.area = area;
		this.pageIndex = pageIndex;
		this.pageSize = pageSize;
		this.category = category;
		this.region = region;
		this.subRegion = subRegion;
		this.sortOrder = sortOrder;
		this.startTime = startTime;
	}

	public void run() {
		SearchEnterpriseByKeyResult result = NearbyEnterpriseDisplayActivity.getNetworkService().getService(IEnterprise.class, true).searchEnterpriseByKey(
				keyword, area, String.valueOf(pageIndex), String.valueOf(pageSize), 
				category, region, subRegion, sortOrder, 
				activity.getUid(), activity.getUkey());
		if (result == null) {
			Log.e("DevLog", "Search nearby enterprise error!");
		} else {
			// totalRec is read only for the log line; the whole result goes to the activity.
			Log.d("DevLog", "Search nearby enterprise count = " + result.totalRec);
			activity.onSearchResult(result,startTime);
		}
	}

}
