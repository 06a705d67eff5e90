/*
 * Maps the checkbox state onto the activity's eventType, storing 1 when checked and 0 when
 * unchecked.
 */
package com.belvatro.smarthome.android.app.ui;

import android.widget.CompoundButton;

class EventFlagCheckedListener implements CompoundButton.OnCheckedChangeListener {
	final FaBuEventActivity activity;

	EventFlagCheckedListener(FaBuEventActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// The two branches cover both states, so eventType is 0 or 1 after any toggle.
		if (isChecked) {
			activity.eventType = 1;
		} else if (!isChecked) {
			activity.eventType = 0;
		}
	}

}
