package com.belvatro.smarthome.android.app.v2;

import android.support.v4.view.ViewPager;

class MyActivitiesPageChangeListener implements
		ViewPager.OnPageChangeListener {

	final MyActivitiesActivity activity;
	int indicatorEnd;
	int indicatorStart ;

	MyActivitiesPageChangeListener(MyActivitiesActivity activity) {
		this.activity= activity;
		// Computed once from values at construction time, so later changes to pageIndex or
		// pageOffset are not reflected. Example: pageIndex 1, pageOffset 1 give start 2 and
		// end 3.
		indicatorEnd = activity.pageIndex * 2
				+ activity.pageOffset;
		indicatorStart = activity.pageIndex * 2;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int index) {
		// The index received here is passed to updateTabs unchanged.
		activity.updateTabs(index);
	}

	@Override
	public void onPageScrollStateChanged(int i) {
	}
}
