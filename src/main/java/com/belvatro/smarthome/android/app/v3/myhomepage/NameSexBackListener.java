/*
 * Back-button listener that leaves the name and sex update screen by finishing its activity.
 */
package com.belvatro.smarthome.android.app.v3.myhomepage;

import android.view.View;
import android.view.View.OnClickListener;

class NameSexBackListener implements OnClickListener {
	final NameSexUpdateActivity activity;

	NameSexBackListener(NameSexUpdateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
