/*
 * On a pool thread, either loads one page of second-degree contacts or, once the page starts past
 * the last known total, posts SecRelationEndNotifier. A loaded response updates the activity's
 * totalCount and is handed to onSecRelationLoaded.
 */
package com.belvatro.smarthome.android.app.activity.SecRelation;

import com.belvatro.generate.SecRelation.ISecRelation;
import com.belvatro.generate.SecRelation.getSecRelationList.GetSecRelationListResult;
import com.belvatro.smarthome.android.app.common.NumberParser;
import com.belvatro.smarthome.android.app.network.NetworkAccess;

class SecRelationFetcher implements Runnable {
	SecRelationFetcher(final SecRelationActivity activity, 
			final String page, final String pageSize, final NetworkAccess client) {
		this.activity = activity;
		this.page = page;
		this.pageSize = pageSize;
		this.client = client;
	}
	
	final SecRelationActivity activity;
	private final String page;
	private final String pageSize;
	private final NetworkAccess client;
	
	@Override
	public void run() {
		// Past the known total: report that everything is loaded instead of requesting again
		if (((NumberParser.parseInt(page, 0) - 1) * NumberParser.parseInt(pageSize, 0)) >= activity.totalCount
				&& activity.totalCount >= 0) {
			// Example: page 2, size 10 and total 10 give 10 >= 10 and end here; a total of 15
			// would request the page.
			activity.uiHandler.post(new SecRelationEndNotifier(this));
		} else {
			
			GetSecRelationListResult result = client.getService(ISecRelation.class, true).getSecRelationList(page, pageSize, activity.getPassword(), activity.getUid());
			// Page 1 clears the lists again right before merging, so only this response's entries
			// remain.
			if (1 == NumberParser.parseInt(page, 0)) {
				if (activity.items != null) {
					activity.items.clear();
				}
				
				if (activity.itemIds != null) {
					activity.itemIds.clear();
				}
					
			}
			// A null result keeps the old total and is still passed on; onSecRelationLoaded
			// ignores it.
			if (result != null)
				activity.totalCount = NumberParser.parseInt(result.totalRec, 0);
			
			activity.onSecRelationLoaded(result);
		}		
	}
}
