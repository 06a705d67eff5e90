/*
 * Handles clicks on six edit slots of PersonalDeatilsActivity by toggling the matching entry of
 * its views array.
 */
package com.belvatro.smarthome.android.app.v2;

import android.view.View;
import android.view.View.OnClickListener;

import com.belvatro.smarthome.android.app.R;

class FieldEditClickListener implements OnClickListener {
	final PersonalDeatilsActivity activity;
	
	FieldEditClickListener(PersonalDeatilsActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		// Slots 2, 8, 11, 13, 15 and 21 map in order to views indexes 1, 3, 5, 7, 9 and 11; any
		// other id is ignored.
		switch (view.getId()) {
		case R.id.slot2:
			activity.toggleVisibility(activity.views[1]);
			break;
		case R.id.slot8:
			activity.toggleVisibility(activity.views[3]);
			break;
		case R.id.slot11:
			activity.toggleVisibility(activity.views[5]);
			break;
		case R.id.slot13:
			activity.toggleVisibility(activity.views[7]);
			break;
		case R.id.slot15:
			activity.toggleVisibility(activity.views[9]);
			break;
		case R.id.slot21:
			activity.toggleVisibility(activity.views[11]);
			break;
		}
	}
}
