package com.belvatro.smarthome.android.app.activity.enterprise;

import android.util.Log;

class ShowCenterPointTask implements Runnable {

	final NearbyEnterpriseDisplayActivity activity;
	
	ShowCenterPointTask(NearbyEnterpriseDisplayActivity activity) {
		this.activity = activity;
	}

	/**
	 * Passes 1 to viewPager.a, the same index TabClickListener uses for the nearby (map) tab.
	 */
	public void run() {
		Log.d("DevLog", "try to show the center point as user define");
		activity.viewPager.setCurrentItem(1);
	}

}
