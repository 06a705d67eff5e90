/*
 * Click handler that sends form index 2, read by getSecondText, to saveFirst with the current user
 * id, and with the current user name as token.
 */
package com.belvatro.smarthome.android.app.v2.profile;

import android.view.View;

import com.belvatro.smarthome.android.app.app.AppContext;

class SaveFirstClickListener implements View.OnClickListener {
	final ProfileFormPanel owner;
	
	SaveFirstClickListener(ProfileFormPanel owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.saveFirst(AppContext.currentUserId, AppContext.currentUserName, owner.getSecondText());
	}
}
