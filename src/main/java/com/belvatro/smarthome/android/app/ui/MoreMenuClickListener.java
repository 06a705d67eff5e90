/*
 * Toggles the activity's popup menu, anchored on the clicked view.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class MoreMenuClickListener implements View.OnClickListener {
	final MyFriends_ApplyActivity activity;

	MoreMenuClickListener(MyFriends_ApplyActivity myfriends_applyactivity) {
		this.activity = myfriends_applyactivity;
	}

	@Override
	public void onClick(View view) {
		// An open popup is only dismissed here and its reference is kept. Otherwise showPopup must
		// leave popupWindow set before it is shown 5 pixels below the view.
		if (activity.popupWindow != null && activity.popupWindow.isShowing())
			activity.popupWindow.dismiss();
		else {
			activity.showPopup();
			activity.popupWindow.showAsDropDown(view, 0, 5);
		}
	}
}
