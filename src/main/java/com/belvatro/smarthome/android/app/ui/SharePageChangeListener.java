package com.belvatro.smarthome.android.app.ui;

class SharePageChangeListener implements android.support.v4.view.by {
	final FaBuShareActivity activity;

	SharePageChangeListener(FaBuShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(int position, float offset, int offsetPixels) {

	}

	@Override
	public void b(int state) {

	}

	@Override
	public void b_(int page) {
		// startPage offsets emoji grid positions into the full emoji list.
		activity.startPage = page;
	}
}
