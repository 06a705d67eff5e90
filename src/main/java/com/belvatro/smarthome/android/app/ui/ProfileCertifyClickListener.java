/*
 * Click listener that, when UIHandler.checkLoginState passes, has the owner's activity send a user
 * request pairing the current AppContext user with the viewed userId as a string and "1".
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.UIHandler;

class ProfileCertifyClickListener implements View.OnClickListener {
	final ProfileDataHandler owner;

	ProfileCertifyClickListener(ProfileDataHandler owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		if (UIHandler.checkLoginState(owner.activity, owner.activity.hostContext)) {
			owner.activity.sendUserRequest(AppContext.currentUserId, AppContext.currentUserName, owner.activity.userId + "", "1");
		}
	}
}
