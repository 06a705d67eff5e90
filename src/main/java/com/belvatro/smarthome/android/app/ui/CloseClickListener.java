/*
 * Finishes ApplyApprove_Re_Activity whenever the view this listener is set on is clicked.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class CloseClickListener implements View.OnClickListener {

	final ApplyApprove_Re_Activity activity;

	CloseClickListener(ApplyApprove_Re_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
