/*
 * Returns from the registration problems screen to registration by starting RegisterActivity and
 * finishing the current screen.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.Intent;
import android.view.View;

class ProblemsToRegisterListener implements View.OnClickListener {
	final RegisterProblemsActivity activity;

	ProblemsToRegisterListener(RegisterProblemsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity, RegisterActivity.class);
		activity.startActivity(intent);
		activity.finish();
	}

}
