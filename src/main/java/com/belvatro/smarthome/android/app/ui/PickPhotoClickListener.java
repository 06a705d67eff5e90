/*
 * Hides the soft keyboard, then asks the activity to show a choice between picking from the photo
 * album and taking a photo.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class PickPhotoClickListener implements View.OnClickListener {

	final ApplyApprove_Re_Activity activity;

	PickPhotoClickListener(ApplyApprove_Re_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
		final CharSequence[] items = { "手机相册", "手机拍照" };
		activity.showPickDialog(items);

	}
}
