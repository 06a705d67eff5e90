/*
 * Handles the submit click of ApplyApproveActivity: it hides the keyboard, and only when
 * validateInput passes does it show progress and start EventDetailUploadThread with this listener,
 * so invalid input sends nothing.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class ApplyApproveSubmitClickListener implements
		android.view.View.OnClickListener {

	ApplyApproveSubmitClickListener(ApplyApproveActivity activity) {
		this.activity = activity;
	}
	
	final ApplyApproveActivity activity;

	@Override
	public void onClick(View v) {
		// 隐藏输入法
		activity.inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
		// 验证输入格式是否正确
		boolean validate = activity.validateInput();
		if (validate) {
			// 显示代表进度的转圈圈
			System.out.println("提交认证");
			activity.showProgress();

			new EventDetailUploadThread(this).start();
		}
	}
}
