/*
 * Gives a view a back action: the listener keeps the activity it was built with and finishes that
 * screen on click.
 */
package com.belvatro.smarthome.android.app.v2;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Closes PersonalDeatilsActivity when the attached view is clicked.
 */
class PersonalDetailsBackClickListener implements OnClickListener {
	final PersonalDeatilsActivity activity;
	
	PersonalDetailsBackClickListener(PersonalDeatilsActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
