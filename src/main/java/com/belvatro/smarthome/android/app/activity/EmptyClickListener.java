/*
 * Click handler that keeps a MainActivity reference but does nothing when clicked, for views that
 * must swallow taps.
 */
package com.belvatro.smarthome.android.app.activity;

import android.view.View;

class EmptyClickListener implements android.view.View.OnClickListener {

	EmptyClickListener(MainActivity activity) {
		this.activity = activity;
	}

	final MainActivity activity;

	@Override
	public void onClick(View v) {
		// should do nothing
	}

};
