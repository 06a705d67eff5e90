/*
 * Searches by an integer position, sent as decimal strings, plus the same filters as the keyword
 * search. It passes a non-null result with the unchanged startTime to onSearchResult.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import com.belvatro.generate.Enterprise.IEnterprise;
import com.belvatro.generate.Enterprise.searchEnterpriseByPostion.SearchEnterpriseByPostionResult;

class SearchByPositionTask implements Runnable {

	final NearbyEnterpriseDisplayActivity activity;
	private final int posX;
	private final int posY;
	private final String category;
	private final String region;
	private final String subRegion;
	private final String sortOrder;
	private final long startTime;
	
	/**
	 * The totalCount argument is kept as category.
	 */
	SearchByPositionTask(NearbyEnterpriseDisplayActivity activity, int posX, int posY, String totalCount, String region, String subRegion, String sortOrder, long startTime) {
		this.activity = activity;
		this.posX = posX;
		this.posY = posY;
		this.category = totalCount;
		this.region = region;
		this.subRegion = subRegion;
		this.sortOrder = sortOrder;
		this.startTime = startTime;
	}

	public void run() {
		SearchEnterpriseByPostionResult result = NearbyEnterpriseDisplayActivity.getNetworkService().getService(IEnterprise.class, true).searchEnterpriseByPostion(
				String.valueOf(posX), String.valueOf(posY), 
				category, region, subRegion, sortOrder, 
				activity.getUid(), activity.getUkey());
		// A null result is dropped without a log entry, unlike the keyword search task.
		if(result != null) {
			activity.onSearchResult(result, startTime);
		}
				
	}

}
