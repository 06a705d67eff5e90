package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class AnonymousShareCloseClickListener implements View.OnClickListener {
	final ShareDetailNiMingActivity activity;

	AnonymousShareCloseClickListener(final ShareDetailNiMingActivity this1) {
		super();
		activity=this1;
	}

	@Override
	public void onClick(View arg0) {
		activity.finish();
	}
}
