package com.belvatro.smarthome.android.app.v2;

import android.app.Activity;
import android.view.View;

/**
 * A back button: finishes the screen it belongs to.
 */
class ActivityFinishingListener implements View.OnClickListener {
	final Activity activity;

	ActivityFinishingListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
