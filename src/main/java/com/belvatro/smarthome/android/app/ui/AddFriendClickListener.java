/*
 * Click handler that closes the activity's popup menu and then opens the friend search screen,
 * started from the clicked view's context.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.Intent;
import android.view.View;

class AddFriendClickListener implements android.view.View.OnClickListener {
	final MyFriends_ApplyActivity activity;

	AddFriendClickListener(MyFriends_ApplyActivity myfriends_applyactivity) {
		this.activity = myfriends_applyactivity;
	}

	@Override
	public void onClick(View view) {
		System.out.println("添加好友");
		// 弹出的pop消失掉
		activity.popupWindow.dismiss();
		// This assumes the popup is still set; clearing the field lets the menu and touch
		// listeners see that no popup is open.
		activity.popupWindow = null;

		Intent intent = new Intent(
				view.getContext(),
				com.belvatro.smarthome.android.app.ui.MyFriendSearchActivity.class);
		view.getContext().startActivity(intent);
	}
}
