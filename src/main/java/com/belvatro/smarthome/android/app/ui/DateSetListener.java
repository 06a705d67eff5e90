/*
 * Receives the date picked in the dialog opened by DatePickClickListener, stores the local-time
 * start of that day as the activity's dayStartMillis, then asks the activity to refresh its date
 * texts.
 */
package com.belvatro.smarthome.android.app.ui;

import java.util.Calendar;

import org.holoeverywhere.app.DatePickerDialog;
import org.holoeverywhere.widget.DatePicker;

class DateSetListener implements DatePickerDialog.OnDateSetListener {
	final DatePickClickListener datePickClickListener;

	DateSetListener(DatePickClickListener datePickClickListener) {
		this.datePickClickListener = datePickClickListener;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear,
			int dayOfMonth) {
		Calendar calendar = Calendar.getInstance();
		// Time is set to 00:00:00.000 of the picked day.
		calendar.set(year, monthOfYear, dayOfMonth, 0, 0, 0);
		// The six-field set keeps the milliseconds of the current time taken by getInstance(), so
		// this line is what zeroes them and makes the value an exact day start.
		calendar.set(Calendar.MILLISECOND, 0);
		datePickClickListener.activity.dayStartMillis = calendar
				.getTimeInMillis();
		datePickClickListener.activity.refreshDateTexts();
	}

}
