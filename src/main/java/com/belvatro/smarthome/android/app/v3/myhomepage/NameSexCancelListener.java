/*
 * Cancel listener that discards the name and sex update screen by finishing its activity, with
 * nothing saved.
 */
package com.belvatro.smarthome.android.app.v3.myhomepage;

import android.view.View;
import android.view.View.OnClickListener;

class NameSexCancelListener implements OnClickListener {
	final NameSexUpdateActivity activity;

	NameSexCancelListener(NameSexUpdateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
