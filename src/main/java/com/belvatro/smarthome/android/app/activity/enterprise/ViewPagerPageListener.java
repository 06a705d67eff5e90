/*
 * Records the selected ViewPager page in details.startPage, the page number EmojiItemClickListener
 * multiplies by pageSize; scroll callbacks are left empty.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

class ViewPagerPageListener implements android.support.v4.view.ViewPager.OnPageChangeListener {
	final EnterpriseProductDetails details;

	ViewPagerPageListener(EnterpriseProductDetails details) {
		this.details = details;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int position) {
	}

	@Override
	public void onPageSelected(int position) {
		details.startPage = position;
	}
}
