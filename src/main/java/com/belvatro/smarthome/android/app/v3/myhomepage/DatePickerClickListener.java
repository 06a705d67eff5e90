/*
 * Click listener that opens a date picker preset to today's date, unless
 * StringUtils.isFastClick(500) returns true; the date picked is written into the activity's
 * startDateEdit through a DateSetListener.
 */
package com.belvatro.smarthome.android.app.v3.myhomepage;

import android.view.View;

import com.belvatro.smarthome.android.app.common.StringUtils;

import org.holoeverywhere.app.DatePickerDialog;

import java.util.Calendar;

class DatePickerClickListener implements View.OnClickListener {

	final EducationInfoActivity activity;

	DatePickerClickListener(EducationInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (!StringUtils.isFastClick(500)) {
			// Year, month and day are all read from one Calendar instance, so they describe the
			// same moment.
			Calendar datetime = Calendar.getInstance();
			DatePickerDialog datePickerDialog = new DatePickerDialog(
					activity,
					new DateSetListener(activity.startDateEdit),
					datetime.get(Calendar.YEAR),
					datetime.get(Calendar.MONTH),
					datetime.get(Calendar.DAY_OF_MONTH));
			datePickerDialog.show();
		}
	}
}
