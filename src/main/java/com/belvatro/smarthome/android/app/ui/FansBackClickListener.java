/*
 * Closes MyFansActivity when the view it is attached to is clicked.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class FansBackClickListener implements View.OnClickListener{

	final MyFansActivity activity;

	 FansBackClickListener(MyFansActivity myFansActivity) {
		this.activity = myFansActivity;
	}

	public void onClick(View v) {
		activity.finish();
	}

}
