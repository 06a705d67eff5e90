/*
 * Stores the label text of the radio button just checked into the activity's emailLabel and prints
 * it to standard output.
 */
package com.belvatro.smarthome.android.app.ui;

import android.widget.RadioButton;
import android.widget.RadioGroup;

class EventPrivacyCheckedListener implements
		android.widget.RadioGroup.OnCheckedChangeListener {
	final FaBuEventActivity activity;

	EventPrivacyCheckedListener(FaBuEventActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// The id is looked up in the whole activity layout, so it must belong to a RadioButton
		// there for the cast to work.
		RadioButton radioButton = (RadioButton) activity
				.findViewById(checkedId);
		activity.emailLabel = radioButton.getText().toString();
		System.out.println(activity.emailLabel);

	}
}
