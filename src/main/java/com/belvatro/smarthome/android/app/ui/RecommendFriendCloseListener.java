/*
 * Close button handler for the recommended-friend screen; a click finishes RecommendFriendActivty.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class RecommendFriendCloseListener implements
		android.view.View.OnClickListener {

	final RecommendFriendActivty activity;

	RecommendFriendCloseListener(RecommendFriendActivty activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
