/*
 * Stores the label of the checked radio button in defaultActivityType and prints it.
 * ShareSubmitClickListener later compares this label with three fixed type names to choose
 * currentPage.
 */
package com.belvatro.smarthome.android.app.ui;

import android.widget.RadioButton;
import android.widget.RadioGroup;

class ShareTypeCheckedListener implements
android.widget.RadioGroup.OnCheckedChangeListener {
	final FaBuShareActivity activity;

	ShareTypeCheckedListener(FaBuShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// The id is looked up in the whole activity, so it must belong to a RadioButton for the
		// cast to work.
		RadioButton radioButton = (RadioButton) activity
				.findViewById(checkedId);
		activity.defaultActivityType = radioButton.getText().toString();
		System.out.println(activity.defaultActivityType);
	}
}
