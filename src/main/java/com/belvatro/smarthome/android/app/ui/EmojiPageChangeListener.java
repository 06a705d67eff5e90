/*
 * Keeps the activity's currentPage equal to the selected pager page; the emoji click handler
 * multiplies it by pageSize to turn a grid position into a list index.
 */
package com.belvatro.smarthome.android.app.ui;

class EmojiPageChangeListener implements android.support.v4.view.ViewPager.OnPageChangeListener {
	final ShareDetailActivity activity;

	EmojiPageChangeListener(ShareDetailActivity shareDetailActivity) {
		this.activity = shareDetailActivity;
	}

	@Override
	public void onPageSelected(int position) {
		activity.currentPage = position;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}
}
