/*
 * Click listener that finishes the honor info activity on any click, the same action as the honor
 * close listener.
 */
package com.belvatro.smarthome.android.app.v3.myhomepage;

import android.view.View;
import android.view.View.OnClickListener;

class HonorInfoFinishListener implements OnClickListener {

	final HonorInfoActivity activity;

	HonorInfoFinishListener(HonorInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
