/*
 * Click handler that sends form index 4, read by getFourthText, to saveSecond with the current
 * user id, and with the current user name as token.
 */
package com.belvatro.smarthome.android.app.v2.profile;

import android.view.View;

import com.belvatro.smarthome.android.app.app.AppContext;

class SaveSecondClickListener implements View.OnClickListener {
	final ProfileFormPanel owner;
	
	SaveSecondClickListener(ProfileFormPanel owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.saveSecond(AppContext.currentUserId, AppContext.currentUserName, owner.getFourthText());
	}
}
