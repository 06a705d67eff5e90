/*
 * Click listener that, when UIHandler.checkLoginState passes, calls the owner activity's
 * sendRequest with the current AppContext user, the viewed userId turned into a string by + "",
 * and an empty last argument.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.UIHandler;

class ProfileSaveClickListener implements View.OnClickListener {
	final ProfileDataHandler owner;

	ProfileSaveClickListener(ProfileDataHandler owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		if (UIHandler.checkLoginState(owner.activity, owner.activity.hostContext)) {
			owner.activity.sendRequest(AppContext.currentUserId, AppContext.currentUserName, owner.activity.userId + "", "");
		}
	}
}
