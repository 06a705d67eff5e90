package com.belvatro.smarthome.android.app.activity.enterprise;

/**
 * 页面改变监听器
 */
class NearbyTabPageChangeListener implements android.support.v4.view.ViewPager.OnPageChangeListener {

	final NearbyEnterpriseDisplayActivity activity;
	
	NearbyTabPageChangeListener(NearbyEnterpriseDisplayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
		// Do nothing
	}
	
	@Override
	public void onPageScrollStateChanged(int arg0) {
		// Do nothing
	}
	
	/**
	 * Forwards the selected position to updateTabs. The other two callbacks are ignored.
	 */
	@Override
	public void onPageSelected(int position) {
		activity.updateTabs(position);
	}

}
