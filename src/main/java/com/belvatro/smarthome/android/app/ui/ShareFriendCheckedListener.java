/*
 * Sets the activity's defaultDisplayMode from a checkbox, 2 when checked and 1 when unchecked.
 * ShareSubmitClickListener prints this value before the upload starts.
 */
package com.belvatro.smarthome.android.app.ui;

import android.widget.CompoundButton;

class ShareFriendCheckedListener implements CompoundButton.OnCheckedChangeListener {
	final FaBuShareActivity activity;

	ShareFriendCheckedListener(FaBuShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			activity.defaultDisplayMode = 2;
		} else if (!isChecked) {
			activity.defaultDisplayMode = 1;
		}
		
	}

}
