/*
 * Keeps CommentPubActivity.currentPage equal to the selected emoji page, which
 * CommentPubEmojiItemClickListener multiplies by AppContext.pageSize to find an emoji; the scroll
 * callbacks do nothing.
 */
package com.belvatro.smarthome.android.app.ui;

class CommentPubPageChangeListener implements android.support.v4.view.ViewPager.OnPageChangeListener {

	CommentPubPageChangeListener(CommentPubActivity activity) {
		this.activity = activity;
	}
	
	final CommentPubActivity activity;

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		activity.currentPage = position;
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

}
