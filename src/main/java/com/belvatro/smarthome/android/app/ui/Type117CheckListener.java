/*
 * Mirrors a checkbox into ShareSearchActivity. Checking it sets startType to 1 and keyword to
 * "117"; unchecking resets only startType and leaves keyword as it was.
 */
package com.belvatro.smarthome.android.app.ui;

import android.widget.CompoundButton;

class Type117CheckListener implements CompoundButton.OnCheckedChangeListener {
	final ShareSearchActivity activity;
	
	Type117CheckListener(ShareSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			activity.startType = 1;
			activity.keyword = "117";
		} else {
			activity.startType = 0;
		}
	}
}
