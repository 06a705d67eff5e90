package com.belvatro.smarthome.android.app.ui;

class PageChangeListener implements android.support.v4.view.ViewPager.OnPageChangeListener {
	final FaBuBizActivity activity;

    PageChangeListener(FaBuBizActivity faBuBizActivity) {
        activity = faBuBizActivity;
    }

    // 记录当前选中的表情页
    @Override
	public void onPageSelected(int position) {
		// startPage is read by the emoji grid click to offset the tapped cell into the full emoji
		// list.
		activity.startPage = position;
	}

	@Override
	public void onPageScrolled(int position, float offset, int offsetPixels) {
		
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		
	}

}
