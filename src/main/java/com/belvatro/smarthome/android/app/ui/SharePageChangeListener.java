/*
 * Tracks which emoji page is showing by storing the selected page index in startPage.
 * ShareEmojiItemClickListener uses that index to compute emoji indexes, and the scroll callbacks
 * do nothing.
 */
package com.belvatro.smarthome.android.app.ui;

class SharePageChangeListener implements android.support.v4.view.ViewPager.OnPageChangeListener {
	final FaBuShareActivity activity;

	SharePageChangeListener(FaBuShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrolled(int position, float offset, int offsetPixels) {

	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageSelected(int page) {
		activity.startPage = page;
	}
}
