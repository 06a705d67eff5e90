package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class CloseClickListener2 implements View.OnClickListener {
	final ShareDetailNiMingActivity activity;

	CloseClickListener2(final ShareDetailNiMingActivity this1) {
		super();
		activity=this1;
	}

	@Override
	public void onClick(View arg0) {
		activity.finish();
	}
}
