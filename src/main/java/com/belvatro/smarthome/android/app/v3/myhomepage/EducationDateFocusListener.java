/*
 * Shows the same today-preset date picker as the click listener, but only when the view gains
 * focus, and writes the picked date into the end-date field.
 */
package com.belvatro.smarthome.android.app.v3.myhomepage;

import android.view.View;
import android.view.View.OnFocusChangeListener;

import com.belvatro.smarthome.android.app.common.StringUtils;

import java.util.Calendar;

class EducationDateFocusListener implements OnFocusChangeListener {

	final EducationInfoActivity activity;

	EducationDateFocusListener(EducationInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (StringUtils.isFastClick(500)) {
			return;
		}
		// Losing focus opens nothing; only gaining focus shows the dialog.
		if (hasFocus) {
			final Calendar c = Calendar.getInstance();
			org.holoeverywhere.app.DatePickerDialog dialog = new org.holoeverywhere.app.DatePickerDialog(activity,
					new DateSetListener(activity.endDateEdit), c.get(Calendar.YEAR), c.get(Calendar.MONTH),
					c.get(Calendar.DAY_OF_MONTH));
			dialog.show();
		}
	}
}
