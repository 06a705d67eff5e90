package com.belvatro.smarthome.android.app.v2;

import com.belvatro.smarthome.android.app.R;
import android.view.View;
import android.view.View.OnClickListener;

class PersonalHomeClickListener implements OnClickListener {
	final PersonalHomePageActivity activity;
	
	PersonalHomeClickListener(PersonalHomePageActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		// The cases are the two clickable slots (14 and 15). Each toggles one viewSlots
		// entry, and other ids do nothing.
		switch (view.getId()) {
		case R.id.img_focus:
			activity.toggleVisibility(activity.viewSlots[16]);
			break;
		case R.id.ll_call_talk:
			activity.toggleVisibility(activity.viewSlots[13]);
			break;
		}
	}
}
