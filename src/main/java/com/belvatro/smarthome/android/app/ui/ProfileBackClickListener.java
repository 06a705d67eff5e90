/*
 * Click listener that closes the profile screen by finishing the UserProfileActivity it was given
 * at construction.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

/**
 * 返回按钮监听器
 */
class ProfileBackClickListener implements android.view.View.OnClickListener {

	final UserProfileActivity activity;

	ProfileBackClickListener(UserProfileActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
