/*
 * Click listener that toggles the activity's morePopup, dismissing it when showing and otherwise
 * opening it.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class ProfileMenuClickListener implements View.OnClickListener {
	final UserProfileActivity activity;

	ProfileMenuClickListener(UserProfileActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.morePopup != null && activity.morePopup.isShowing()) {
			activity.morePopup.dismiss();

		} else {
			// showMenuPopup must leave morePopup non-null, since the next line anchors it 5 pixels
			// below the clicked view.
			activity.showMenuPopup();
			// 显示窗口
			activity.morePopup.showAsDropDown(v, 0, 5);
		}
	}
}
