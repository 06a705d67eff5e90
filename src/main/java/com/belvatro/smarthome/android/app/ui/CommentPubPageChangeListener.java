package com.belvatro.smarthome.android.app.ui;

class CommentPubPageChangeListener implements android.support.v4.view.by {

	CommentPubPageChangeListener(CommentPubActivity activity) {
		this.activity = activity;
	}
	
	final CommentPubActivity activity;

	@Override
	public void a(int position, float positionOffset, int positionOffsetPixels) {

	}

	/**
	 * Keeps currentPage in step with the pager. Emoji clicks multiply it by pageSize.
	 */
	@Override
	public void b_(int position) {
		activity.currentPage = position;
	}

	@Override
	public void b(int state) {

	}

}
