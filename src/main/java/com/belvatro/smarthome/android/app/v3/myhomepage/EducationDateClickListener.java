/*
 * On click, opens a date picker preset to today and sends the chosen date to the activity's
 * end-date field through DateSetListener.
 */
package com.belvatro.smarthome.android.app.v3.myhomepage;

import android.view.View;
import android.view.View.OnClickListener;

import com.belvatro.smarthome.android.app.common.StringUtils;

import java.util.Calendar;

class EducationDateClickListener implements OnClickListener {

	final EducationInfoActivity activity;

	EducationDateClickListener(EducationInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (StringUtils.isFastClick(500)) {
			return;
		}
		final Calendar c = Calendar.getInstance();
		// Calendar.MONTH is zero-based, which is the form the picker's month argument takes.
		new org.holoeverywhere.app.DatePickerDialog(activity, new DateSetListener(activity.endDateEdit), c.get(Calendar.YEAR),
				c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
	}
}
