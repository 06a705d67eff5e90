/*
 * Applies the hour and minute picked in the time dialog to eventStartMillis while keeping the
 * stored date, then has the activity refresh its date texts.
 */
package com.belvatro.smarthome.android.app.ui;

import java.util.Calendar;

import org.holoeverywhere.widget.TimePicker;

class EventStartTimeSetListener implements org.holoeverywhere.app.TimePickerDialog.OnTimeSetListener {
	final EventStartTimeClickListener clickListener;

	EventStartTimeSetListener(EventStartTimeClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public void onTimeSet(TimePicker timePicker, int hour, int minute) {
		Calendar calendar = Calendar.getInstance();
		// Seconds and milliseconds carry over from the stored value. For example, picking 08:15
		// turns 20:40:30 into 08:15:30 on the same day.
		calendar.setTimeInMillis(this.clickListener.activity.eventStartMillis);
		calendar.set(Calendar.HOUR_OF_DAY, hour);
		calendar.set(Calendar.MINUTE, minute);
		this.clickListener.activity.eventStartMillis = calendar
				.getTimeInMillis();
		this.clickListener.activity.refreshDateTexts();
	}
}
