/*
 * Focus listener that opens a date picker preset to today's date when its view gains focus, unless
 * StringUtils.isFastClick(500) returns true; the picked date goes to the activity's startDateEdit.
 */
package com.belvatro.smarthome.android.app.v3.myhomepage;

import android.view.View;

import com.belvatro.smarthome.android.app.common.StringUtils;

import org.holoeverywhere.app.DatePickerDialog;

import java.util.Calendar;

class DatePickerFocusListener implements View.OnFocusChangeListener {

	final EducationInfoActivity activity;

	DatePickerFocusListener(EducationInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (!StringUtils.isFastClick(500)) {
			// The fast-click check runs before this test, so losing focus also calls
			// isFastClick(500) before the event is ignored.
			if (!hasFocus)
				return;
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
