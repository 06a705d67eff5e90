/*
 * Click listener that finishes the UserProfileDetailActivity it holds, closing that screen on each
 * tap.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class ProfileDetailBackClickListener implements View.OnClickListener {
	final UserProfileDetailActivity owner;

	ProfileDetailBackClickListener(UserProfileDetailActivity owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.finish();
	}
}
