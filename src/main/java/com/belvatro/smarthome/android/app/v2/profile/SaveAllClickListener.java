/*
 * Click handler that sends form index 3, read by getThirdText, to saveAll along with the current
 * user id and name.
 */
package com.belvatro.smarthome.android.app.v2.profile;

import android.view.View;

import com.belvatro.smarthome.android.app.app.AppContext;

class SaveAllClickListener implements View.OnClickListener {
	final ProfileFormPanel owner;
	
	SaveAllClickListener(ProfileFormPanel owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.saveAll(AppContext.currentUserId, AppContext.currentUserName, owner.getThirdText(), "", "");
	}
}
