/*
 * Opens a date picker preset to the day stored in eventStartMillis. The chosen date goes to an
 * EventStartDateSetListener, which reaches the activity through this listener's activity field.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

import java.util.Calendar;

class EventStartDateClickListener implements View.OnClickListener {
	final FaBuEventActivity activity;

	EventStartDateClickListener(FaBuEventActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Calendar currentCal = Calendar.getInstance();
		currentCal.setTimeInMillis(this.activity.eventStartMillis);
		// The month is passed as Calendar gives it, zero-based, so January arrives as 0.
		new org.holoeverywhere.app.DatePickerDialog(this.activity, new EventStartDateSetListener(this),
				currentCal.get(Calendar.YEAR),
				currentCal.get(Calendar.MONTH), currentCal
						.get(Calendar.DAY_OF_MONTH)).show();
	}
}
