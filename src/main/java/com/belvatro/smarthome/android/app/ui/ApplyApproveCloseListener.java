/*
 * Click listener that closes the ApplyApproveActivity it was built with by calling finish whenever
 * its view is clicked.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class ApplyApproveCloseListener implements View.OnClickListener {
	final ApplyApproveActivity activity;

	ApplyApproveCloseListener(ApplyApproveActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		this.activity.finish();
	}

}
