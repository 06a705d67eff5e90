/*
 * Mirrors a checkbox into ShareSearchActivity. Checking it sets endType to 1 and area to "123";
 * unchecking resets only endType and leaves area as it was.
 */
package com.belvatro.smarthome.android.app.ui;

import android.widget.CompoundButton;

class Type123CheckListener implements CompoundButton.OnCheckedChangeListener {
	final ShareSearchActivity activity;
	
	Type123CheckListener(ShareSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			activity.endType = 1;
			activity.area = "123";
		} else {
			activity.endType = 0;
		}
	}
}
