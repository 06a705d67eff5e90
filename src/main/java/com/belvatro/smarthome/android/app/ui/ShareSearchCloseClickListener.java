/*
 * Closes the search screen by finishing ShareSearchActivity when the attached view is clicked.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class ShareSearchCloseClickListener implements View.OnClickListener {
	final ShareSearchActivity activity;
	
	ShareSearchCloseClickListener(ShareSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
