package com.belvatro.smarthome.android.app.ui;

class EmojiPageChangeListener implements android.support.v4.view.ViewPager.OnPageChangeListener {
	final ShareDetailActivity activity;

	EmojiPageChangeListener(ShareDetailActivity shareDetailActivity) {
		this.activity = shareDetailActivity;
	}

	@Override
	public void onPageSelected(int arg0) {
		// Kept so emoji clicks can index currentPage * pageSize + position.
		activity.currentPage = arg0;
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	@Override
	public void onPageScrollStateChanged(int arg0) {

	}
}
