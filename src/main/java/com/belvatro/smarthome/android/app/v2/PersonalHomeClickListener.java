package com.belvatro.smarthome.android.app.v2;

import android.view.View;
import android.view.View.OnClickListener;

class PersonalHomeClickListener implements OnClickListener {
	final PersonalHomePageActivity activity;
	
	PersonalHomeClickListener(PersonalHomePageActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		// The cases are literal resource id values, not R constants. Each toggles one viewSlots
		// entry, and other ids do nothing.
		switch (view.getId()) {
		case 2131427831:
			activity.toggleVisibility(activity.viewSlots[16]);
			break;
		case 2131427833:
			activity.toggleVisibility(activity.viewSlots[13]);
			break;
		}
	}
}
