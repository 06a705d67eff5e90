/*
 * Hides the keyboard, then asks the activity to show a picker with two choices, phone album and
 * phone camera, in that order.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class PhotoPickClickListener implements View.OnClickListener {
	final ApplyApprove_FaBuActivity activity;

	PhotoPickClickListener(ApplyApprove_FaBuActivity applyApprove_FaBuActivity) {
		activity = applyApprove_FaBuActivity;
	}

	public void onClick(View v) {
		activity.inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
		CharSequence temp[] = new CharSequence[] { "手机相册", "手机拍照" };
		activity.showPickDialog(temp);
	}
}
