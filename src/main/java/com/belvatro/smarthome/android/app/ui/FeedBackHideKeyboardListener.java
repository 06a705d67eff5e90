/*
 * Click listener that hides the soft keyboard by passing the clicked view's window token to
 * FeedBackActivity's inputMethodManager.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class FeedBackHideKeyboardListener implements View.OnClickListener {
	final FeedBackActivity activity;

	FeedBackHideKeyboardListener(FeedBackActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		this.activity.inputMethodManager.hideSoftInputFromWindow(
				v.getWindowToken(), 0);
	}
}
