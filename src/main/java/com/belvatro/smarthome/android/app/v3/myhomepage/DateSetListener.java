package com.belvatro.smarthome.android.app.v3.myhomepage;

import android.widget.EditText;

import org.holoeverywhere.app.DatePickerDialog;
import org.holoeverywhere.widget.DatePicker;

import java.util.Locale;

/**
 * A picked date goes into its field as yyyy-MM-dd, the form the entry's dates are shown and parsed
 * in (DatePickerDialog's month is zero-based).
 */
class DateSetListener implements DatePickerDialog.OnDateSetListener {
	private final EditText field;

	DateSetListener(EditText field) {
		this.field = field;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
		field.setText(String.format(Locale.US, "%04d-%02d-%02d", year, monthOfYear + 1, dayOfMonth));
	}
}
