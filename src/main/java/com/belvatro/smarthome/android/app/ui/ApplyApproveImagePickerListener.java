/*
 * Click handler that hides the soft keyboard for the clicked view's window, then asks the activity
 * to show its picture-source dialog with two options.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class ApplyApproveImagePickerListener implements View.OnClickListener {
	final ApplyApproveActivity activity;

    ApplyApproveImagePickerListener(ApplyApproveActivity applyApproveActivity) {
        activity = applyApproveActivity;
    }

    @Override
    public void onClick(View v) {
    	activity.inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    	CharSequence[] items = {"手机相册", "手机拍照"};
        activity.showPickDialog(items);
    }
}
