package com.belvatro.smarthome.android.app.ui;

import java.util.Calendar;

import org.holoeverywhere.widget.DatePicker;

class EventStartDateSetListener implements org.holoeverywhere.app.DatePickerDialog.OnDateSetListener {
	final EventStartDateClickListener clickListener;

	EventStartDateSetListener(EventStartDateClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public void onDateSet(DatePicker datePicker, int year, int month, int day) {
		Calendar calendar = Calendar.getInstance();
		// Hour and minute reset to 00:00, so an earlier time choice is lost. Seconds and
		// milliseconds stay those of now.
		calendar.set(year, month, day, 0, 0);
		this.clickListener.activity.eventStartMillis = calendar
				.getTimeInMillis();
		this.clickListener.activity.refreshDateTexts();
	}
}
