/*
 * Mirrors a checkbox into ShareSearchActivity. Checking it sets sortType to 1 and category to
 * "119"; unchecking resets only sortType and leaves category as it was.
 */
package com.belvatro.smarthome.android.app.ui;

import android.widget.CompoundButton;

class Type119CheckListener implements CompoundButton.OnCheckedChangeListener {
	final ShareSearchActivity activity;
	
	Type119CheckListener(ShareSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			activity.sortType = 1;
			activity.category = "119";
		} else {
			activity.sortType = 0;
		}
	}
}
