/*
 * Hides the keyboard on every tap. Only if validateInput passes does it show progress and start a
 * PhotoUploadThread with this listener.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class ApplyApproveFaBuSubmitListener implements View.OnClickListener{
final	ApplyApprove_FaBuActivity activity;

	ApplyApproveFaBuSubmitListener(ApplyApprove_FaBuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
		// 进行输入信息的验证
		if (activity.validateInput()) {
			System.out.println("");
			
			activity.showProgress();
			new PhotoUploadThread(this).start();
		}
	}
}
