/*
 * Click listener that closes the honor info screen by finishing its activity on any click.
 */
package com.belvatro.smarthome.android.app.v3.myhomepage;

import android.view.View;
import android.view.View.OnClickListener;

class HonorInfoCloseListener implements OnClickListener {

	final HonorInfoActivity activity;

	HonorInfoCloseListener(HonorInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
