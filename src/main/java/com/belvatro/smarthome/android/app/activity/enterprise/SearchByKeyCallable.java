/*
 * Wraps the keyword search as a Callable, so the request can run on a pool thread while another
 * thread waits on its Future. SearchResultHandler later casts that value to
 * SearchEnterpriseByKeyResult.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import com.belvatro.generate.Enterprise.IEnterprise;
import com.belvatro.generate.Enterprise.searchEnterpriseByKey.SearchEnterpriseByKeyResult;

import java.util.concurrent.Callable;

class SearchByKeyCallable implements Callable {

	final NearbyEnterpriseDisplayActivity activity;
	private final String keyword;
	private final String area;
	private final int pageIndex;
	private final int pageSize;
	private final String category;
	private final String region;
	private final String subRegion;
	private final String sortOrder;
	
	/**
	 * The totalCount argument is stored as category and sent in the category slot of the request.
	 */
	SearchByKeyCallable(NearbyEnterpriseDisplayActivity activity, final String keyWord, final String area, int curPage, int pageSize, String totalCount, String region, String subRegion, String sortOrder) {
		this.activity = activity;
		this.keyword = keyWord;
		this.area = area;
		this.pageIndex = curPage;
		this.pageSize = pageSize;
		this.category = totalCount;
		this.region = region;
		this.subRegion = subRegion;
		this.sortOrder = sortOrder;
	}

	public SearchEnterpriseByKeyResult search() {
		// Page index and size go out as decimal strings, so page 2 of size 20 sends "2" and "20".
		// A null result is returned as is.
		SearchEnterpriseByKeyResult result = NearbyEnterpriseDisplayActivity.getNetworkService().getService(IEnterprise.class, true).searchEnterpriseByKey(
				keyword, area, String.valueOf(pageIndex), String.valueOf(pageSize), 
				category, region, subRegion, sortOrder, 
				activity.getUid(), activity.getUkey());
		
		return result;
	}
	
	@Override
	public Object call() {
		return search();
	}

}
