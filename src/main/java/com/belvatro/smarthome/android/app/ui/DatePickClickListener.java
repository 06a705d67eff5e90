/*
 * Opens a date dialog preset to the day held in the activity's dayStartMillis; the chosen date
 * comes back through a DateSetListener, which writes that field back.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

import java.util.Calendar;

import org.holoeverywhere.app.DatePickerDialog;

class DatePickClickListener implements View.OnClickListener {
	final FaBuEventActivity activity;

	DatePickClickListener(FaBuEventActivity faBuEventActivity) {
		this.activity = faBuEventActivity;
	}

	@Override
	public void onClick(View v) {
		Calendar calendar = Calendar.getInstance();
		// Seeding from dayStartMillis makes the dialog open on the last picked day; Calendar.MONTH
		// is zero-based, which is what the dialog constructor expects.
		calendar.setTimeInMillis(activity.dayStartMillis);
		DatePickerDialog dialog = new DatePickerDialog(activity, new DateSetListener(this),
				calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
				calendar.get(Calendar.DAY_OF_MONTH));
		dialog.show();		
	}

}
