/*
 * Touch handler that closes the activity's popup and forgets it, but only when one is showing.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.MotionEvent;
import android.view.View;

class DismissPopupTouchListener implements View.OnTouchListener {
	final MyFriends_ApplyActivity activity;

	DismissPopupTouchListener(
			MyFriends_ApplyActivity myfriends_applyactivity) {
		this.activity = myfriends_applyactivity;
	}

	@Override
	public boolean onTouch(View view, MotionEvent motionevent) {
		if (activity.popupWindow != null && activity.popupWindow.isShowing()) {
			activity.popupWindow.dismiss();
			activity.popupWindow = null;
		}
		// Returning false leaves the touch unconsumed, so the view still gets its normal handling.
		return false;
	}
}
