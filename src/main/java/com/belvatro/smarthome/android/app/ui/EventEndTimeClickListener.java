/*
 * Opens a time picker preset to the hour and minute of signupEndMillis. The chosen time is written
 * back by an EventEndTimeSetListener that holds this listener.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

import java.util.Calendar;

class EventEndTimeClickListener implements View.OnClickListener {
	final FaBuEventActivity activity;

	EventEndTimeClickListener(FaBuEventActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Calendar currentCal = Calendar.getInstance();
		currentCal.setTimeInMillis(this.activity.signupEndMillis);
		// The final true selects 24-hour mode, which matches the 0 to 23 range of HOUR_OF_DAY.
		new org.holoeverywhere.app.TimePickerDialog(this.activity, new EventEndTimeSetListener(this),
				currentCal.get(Calendar.HOUR_OF_DAY),
				currentCal.get(Calendar.MINUTE), true).show();
	}
}
