/*
 * Records the label of the checked radio button as the activity's activityType text and prints it
 * to standard output.
 */
package com.belvatro.smarthome.android.app.ui;

import android.widget.RadioButton;
import android.widget.RadioGroup;

class EventTypeCheckedListener implements
android.widget.RadioGroup.OnCheckedChangeListener {
	final FaBuEventActivity activity;

	EventTypeCheckedListener(FaBuEventActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// findViewById searches the whole activity layout, so the id must belong to a RadioButton
		// for the cast to work.
		RadioButton radioButton = (RadioButton) activity
				.findViewById(checkedId);
		activity.activityType = radioButton.getText().toString();
		System.out.println(activity.activityType);

	}
}
