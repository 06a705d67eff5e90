/*
 * Click listener bound to a UserHeaderView whose onClick body is empty, so attaching it makes the
 * view clickable without any effect.
 */
package com.belvatro.smarthome.android.app.widget;

import android.view.View;

class UserHeaderClickListener implements View.OnClickListener {
	final UserHeaderView headerView;

	UserHeaderClickListener(UserHeaderView headerView) {
		this.headerView = headerView;
	}

	@Override
	public void onClick(View view) {
		// Clicks are intentionally ignored
	}
}
