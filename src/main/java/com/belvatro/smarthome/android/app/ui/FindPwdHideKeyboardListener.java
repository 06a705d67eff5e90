/*
 * Click listener that hides the soft keyboard by passing the clicked view's window token to
 * FindPwdActivity's inputMethodManager.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class FindPwdHideKeyboardListener implements View.OnClickListener {
	final FindPwdActivity activity;

	FindPwdHideKeyboardListener(FindPwdActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		this.activity.inputMethodManager.hideSoftInputFromWindow(
				v.getWindowToken(), 0);
	}
}
