/*
 * Starts the mailbox export from EventBaoMingListExportActivity. After validateEmail passes, a
 * dialog shows the entered address, and its confirm button hands off to
 * EventBaoMingExportConfirmListener, which reads this listener's activity.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

// 指定邮箱进行导出
class EventBaoMingExportClickListener implements View.OnClickListener {

	EventBaoMingExportClickListener(EventBaoMingListExportActivity activity) {
		this.activity = activity;
	}

	final EventBaoMingListExportActivity activity;

	@Override
	public void onClick(View v) {
		boolean flag = activity.validateEmail();
		if (flag) {
			System.out.println(activity.emailInput.getText().toString());
			
			System.out.println(activity.confirmEmailInput.getText().toString());
			org.holoeverywhere.app.AlertDialog.Builder builder = new org.holoeverywhere.app.AlertDialog.Builder(activity);
			builder.setTitle("您即将导出联系人表至邮箱");
			builder.setMessage(activity.emailInput.getText().toString());
			builder.setPositiveButton("确定",
					new EventBaoMingExportConfirmListener(this));
			// A null listener means cancel only closes the dialog, and nothing is exported.
			builder.setNegativeButton("取消",
					null);
			builder.create().show();

		}
	}
}
