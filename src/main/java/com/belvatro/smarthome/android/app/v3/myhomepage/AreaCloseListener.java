/*
 * Click listener that closes the area update screen by finishing its activity, whichever view was
 * clicked.
 */
package com.belvatro.smarthome.android.app.v3.myhomepage;

import android.view.View;
import android.view.View.OnClickListener;

class AreaCloseListener implements OnClickListener {
	final AreaUpdateActivity activity;
	AreaCloseListener(AreaUpdateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
