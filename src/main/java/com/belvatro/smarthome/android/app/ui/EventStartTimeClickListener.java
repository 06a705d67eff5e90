/*
 * Opens a 24-hour time picker preset to the hour and minute in eventStartMillis. The chosen values
 * go to an EventStartTimeSetListener that holds this listener.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

import java.util.Calendar;

class EventStartTimeClickListener implements View.OnClickListener {
	final FaBuEventActivity activity;

	EventStartTimeClickListener(FaBuEventActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Calendar currentCal = Calendar.getInstance();
		currentCal.setTimeInMillis(this.activity.eventStartMillis);
		// true selects 24-hour display, which matches the 0 to 23 range of HOUR_OF_DAY.
		new org.holoeverywhere.app.TimePickerDialog(this.activity, new EventStartTimeSetListener(this),
				currentCal.get(Calendar.HOUR_OF_DAY),
				currentCal.get(Calendar.MINUTE), true).show();
	}
}
