/*
 * Sets the activity's selectedIndex from a checkbox, 1 when checked and 0 when not.
 * ShareSubmitClickListener prints the value, labelled isNiMing, before uploading.
 */
package com.belvatro.smarthome.android.app.ui;

import android.widget.CompoundButton;

class SharePrivacyCheckedListener implements CompoundButton.OnCheckedChangeListener {
	final FaBuShareActivity activity;

	SharePrivacyCheckedListener(FaBuShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			activity.selectedIndex = 1;
		} else if (!isChecked) {
			activity.selectedIndex = 0;
		}
		
	}

}
