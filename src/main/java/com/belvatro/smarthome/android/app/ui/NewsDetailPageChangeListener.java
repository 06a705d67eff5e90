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
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	/** 记录当前页面序号 */
	@Override
	public void onPageSelected(int arg0) {
		// The int passed here is stored as currentPageIndex; a and b leave it unchanged.
		activity.currentPageIndex = arg0;
	}
}
