/*
 * Writes the date chosen in the picker into the activity's signupEndMillis, then asks the activity
 * to redraw its date texts. It reaches the activity through the click listener that created it.
 */
package com.belvatro.smarthome.android.app.ui;

import java.util.Calendar;

import org.holoeverywhere.widget.DatePicker;

class EventEndDateSetListener implements org.holoeverywhere.app.DatePickerDialog.OnDateSetListener {
	final EventEndDateClickListener clickListener;

	EventEndDateSetListener(EventEndDateClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public void onDateSet(DatePicker datePicker, int year, int month, int day) {
		Calendar calendar = Calendar.getInstance();
		// Hour, minute, seconds and milliseconds stay those of the stored end time.
		calendar.setTimeInMillis(this.clickListener.activity.signupEndMillis);
		// set(year, month, day) replaces only those three fields. For example, 14:30 on the old
		// day becomes 14:30 on the picked day.
		calendar.set(year, month, day);
		this.clickListener.activity.signupEndMillis = calendar
				.getTimeInMillis();
		// The refresh comes after the store, so the texts show the new value.
		this.clickListener.activity.refreshDateTexts();
	}
}
