package com.belvatro.smarthome.android.app.activity.enterprise;

class ViewPagerPageListener implements android.support.v4.view.by {
	final EnterpriseProductDetails details;

	ViewPagerPageListener(EnterpriseProductDetails details) {
		this.details = details;
	}

	@Override
	public void a(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void b(int position) {
	}

	/**
	 * Stores the selected page in startPage. EmojiItemClickListener multiplies it by the page
	 * size.
	 */
	@Override
	public void b_(int position) {
		details.startPage = position;
	}
}
