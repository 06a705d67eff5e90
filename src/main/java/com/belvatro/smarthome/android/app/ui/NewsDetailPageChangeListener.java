package com.belvatro.smarthome.android.app.ui;

/**
 * 页面改变监听器
 * 
 * 
 */
class NewsDetailPageChangeListener implements android.support.v4.view.ViewPager.OnPageChangeListener {

	final NewsDetailActivity activity;

	/**
	 * 构造函数
	 * 
	 * @param activity
	 */
	NewsDetailPageChangeListener(NewsDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	/** 记录当前页面序号 */
	@Override
	public void onPageSelected(int position) {
		// The selected position is stored as currentPageIndex; onPageScrolled and
		// onPageScrollStateChanged leave it unchanged.
		activity.currentPageIndex = position;
	}
}
