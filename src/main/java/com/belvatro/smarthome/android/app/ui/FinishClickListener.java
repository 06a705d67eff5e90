/*
 * Click handler that closes MyFriends_ApplyActivity by calling its finish method on any click.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
	final MyFriends_ApplyActivity activity;

	FinishClickListener(MyFriends_ApplyActivity myfriends_applyactivity) {
		this.activity = myfriends_applyactivity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
