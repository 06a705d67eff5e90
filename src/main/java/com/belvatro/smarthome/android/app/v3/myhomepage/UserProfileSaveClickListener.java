/*
 * Stops with a prompt toast when the introduction is empty. Otherwise it passes the introduction
 * text with the current user id and user name to the activity's submitProfile.
 */
package com.belvatro.smarthome.android.app.v3.myhomepage;

import android.view.View;
import android.view.View.OnClickListener;

import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.UIHandler;

class UserProfileSaveClickListener implements OnClickListener {
	final UserProfileUpdateActivity activity;

	UserProfileSaveClickListener(UserProfileUpdateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Only an exactly empty string is rejected; text made only of spaces passes.
		if (activity.introEdit.getText().toString().equals("")) {
			UIHandler.showToast(activity.context, "请输入个人简介");
			return;
		}

		activity.submitProfile(AppContext.currentUserId,
				AppContext.currentUserName,
				activity.introEdit.getText().toString());
	}
}
