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
		calendar.setTimeInMillis(this.clickListener.activity.eventStartMillis);
		// Only the date changes; the time of day already chosen, including seconds and
		// milliseconds, is kept.
		calendar.set(year, month, day);
		this.clickListener.activity.eventStartMillis = calendar
				.getTimeInMillis();
		this.clickListener.activity.refreshDateTexts();
	}
}
