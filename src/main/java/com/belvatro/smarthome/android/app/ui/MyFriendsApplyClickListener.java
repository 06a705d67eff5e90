/*
 * Click handler whose onClick body is empty, so clicks on the view it is attached to do nothing.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class MyFriendsApplyClickListener implements View.OnClickListener {
	final MyFriends_ApplyActivity activity;

	MyFriendsApplyClickListener(MyFriends_ApplyActivity myfriends_applyactivity) {
		this.activity = myfriends_applyactivity;
	}

	@Override
	public void onClick(View view) {

	}
}
