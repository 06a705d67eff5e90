/*
 * Closes the global search screen when its back view is clicked, and swallows any exception thrown
 * by finish.
 */
package com.belvatro.smarthome.android.app.v3;

import android.view.View;

class GlobalSearchBackListener implements View.OnClickListener{
	final GlobalSearchActivity activity;

	GlobalSearchBackListener(GlobalSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		try {
			activity.finish();
		} catch (Exception e) {
		}
	}

}
