/*
 * Closes the good-at editing screen when its cancel view is clicked.
 */
package com.belvatro.smarthome.android.app.v3.myhomepage;

import android.view.View;

class GoodAtBackClickListener implements View.OnClickListener {
	final GoodAtUpdateActivity activity;

	GoodAtBackClickListener(GoodAtUpdateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
