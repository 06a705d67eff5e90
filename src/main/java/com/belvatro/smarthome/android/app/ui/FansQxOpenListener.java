/*
 * Starts MyFansQXActivity from MyFansActivity when clicked. This is the screen whose row
 * selections QxSubmitClickListener sends to the server.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.Intent;
import android.view.View;

class FansQxOpenListener implements View.OnClickListener{
    final MyFansActivity activity;

    FansQxOpenListener(MyFansActivity myFansActivity) {
		this.activity = myFansActivity;
		
	}

	public void onClick(View v) {
		 Intent intent = new Intent(activity, MyFansQXActivity.class);
		 activity.startActivity(intent);

		
	}

}
