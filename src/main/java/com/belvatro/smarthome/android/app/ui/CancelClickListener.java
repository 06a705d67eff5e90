/*
 * Finishes ApplyApprove_Re_Activity on any click of the view this listener is attached to.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class CancelClickListener implements View.OnClickListener {

	final ApplyApprove_Re_Activity activity;

	CancelClickListener(ApplyApprove_Re_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
