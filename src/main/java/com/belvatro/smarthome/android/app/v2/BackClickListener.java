/*
 * Handles a click by finishing the given MyActivitiesActivity, whatever view was clicked.
 */
package com.belvatro.smarthome.android.app.v2;

import android.view.View;

class BackClickListener implements View.OnClickListener {

	final MyActivitiesActivity activity;

	BackClickListener(MyActivitiesActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
