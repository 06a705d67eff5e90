/*
 * Click handler that closes AddActivitiesSummaryActivity through finish, returning the user to the
 * screen beneath it on the back stack.
 */
package com.belvatro.smarthome.android.app.v2;

import android.view.View;

class AddSummaryBackClickListener implements View.OnClickListener {

	final AddActivitiesSummaryActivity activity;

	AddSummaryBackClickListener(AddActivitiesSummaryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Leaves without uploading or submitting anything.
		activity.finish();
	}

}
