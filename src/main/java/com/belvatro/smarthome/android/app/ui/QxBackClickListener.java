/*
 * Closes MyFansQXActivity when the view it is attached to is clicked.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class QxBackClickListener implements View.OnClickListener{

	final MyFansQXActivity activity;

	QxBackClickListener(MyFansQXActivity myFansActivity) {
		this.activity = myFansActivity;
	}

	public void onClick(View v) {
		activity.finish();
	}

}
