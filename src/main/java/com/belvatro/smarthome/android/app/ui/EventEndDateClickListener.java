package com.belvatro.smarthome.android.app.ui;

import android.view.View;

import java.util.Calendar;

class EventEndDateClickListener implements View.OnClickListener {
	final FaBuEventActivity activity;

	EventEndDateClickListener(FaBuEventActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Calendar currentCal = Calendar.getInstance();
		currentCal.setTimeInMillis(this.activity.signupEndMillis);
		// The picker opens on the day stored in signupEndMillis. The month goes in zero-based, as
		// Calendar returns it.
		new org.holoeverywhere.app.DatePickerDialog(this.activity, new EventEndDateSetListener(this),
				currentCal.get(Calendar.YEAR),
				currentCal.get(Calendar.MONTH), currentCal
						.get(Calendar.DAY_OF_MONTH)).show();
	}
}
