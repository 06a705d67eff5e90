/*
 * Refreshes the activity's title, then its count from results and totalCount, skipping the count
 * while results is still null.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

class UpdateListTask implements Runnable {

	final NearbyEnterpriseDisplayActivity activity;
	
	UpdateListTask(NearbyEnterpriseDisplayActivity activity) {
		this.activity = activity;
	}

	public void run() {
		activity.updateTitle();
		if(activity.results != null) {	
			activity.updateCount(activity.results.size(), activity.totalCount);
		}
	}
}
