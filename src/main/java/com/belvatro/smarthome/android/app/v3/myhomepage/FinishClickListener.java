/*
 * Closes the given activity on any click, with no check on which view was clicked.
 */
package com.belvatro.smarthome.android.app.v3.myhomepage;

import android.view.View;

class FinishClickListener implements View.OnClickListener {

	final EducationInfoActivity activity;

	FinishClickListener(EducationInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
