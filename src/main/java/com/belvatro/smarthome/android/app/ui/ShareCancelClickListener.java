/*
 * Closes the share-publishing screen on click by finishing the activity it was built with.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class ShareCancelClickListener implements View.OnClickListener {
	final FaBuShareActivity activity;

	ShareCancelClickListener(FaBuShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
