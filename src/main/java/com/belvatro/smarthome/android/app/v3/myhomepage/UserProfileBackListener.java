/*
 * Back-button listener that leaves the profile update screen by finishing its activity on any
 * click.
 */
package com.belvatro.smarthome.android.app.v3.myhomepage;

import android.view.View;
import android.view.View.OnClickListener;

class UserProfileBackListener implements OnClickListener {
	final UserProfileUpdateActivity activity;
	
	UserProfileBackListener(UserProfileUpdateActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
