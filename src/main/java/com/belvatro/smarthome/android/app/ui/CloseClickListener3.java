package com.belvatro.smarthome.android.app.ui;

import android.view.View;

/**
 * Closes the search screen when the attached view is tapped.
 */
class CloseClickListener3 implements View.OnClickListener {
	final ShareSearchActivity activity;
	
	CloseClickListener3(ShareSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
