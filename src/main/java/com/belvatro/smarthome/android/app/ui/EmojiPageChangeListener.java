package com.belvatro.smarthome.android.app.ui;

class EmojiPageChangeListener implements android.support.v4.view.by {
	final ShareDetailActivity activity;

	EmojiPageChangeListener(ShareDetailActivity shareDetailActivity) {
		this.activity = shareDetailActivity;
	}

	@Override
	public void b_(int arg0) {
		// Kept so emoji clicks can index currentPage * pageSize + position.
		activity.currentPage = arg0;
	}

	@Override
	public void a(int arg0, float arg1, int arg2) {

	}

	@Override
	public void b(int arg0) {

	}
}
