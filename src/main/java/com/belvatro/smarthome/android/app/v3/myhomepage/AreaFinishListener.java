/*
 * Click listener that finishes its area update activity on any click, the same action as the area
 * close listener.
 */
package com.belvatro.smarthome.android.app.v3.myhomepage;

import android.view.View;
import android.view.View.OnClickListener;

class AreaFinishListener implements OnClickListener {
	final AreaUpdateActivity activity;
	
	AreaFinishListener(AreaUpdateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
