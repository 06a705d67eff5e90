/*
 * Once checkLoginState passes, asks for confirmation before reporting the share. The confirm
 * button goes to ReportViolationClickListener and the cancel button to DismissClickListener, and
 * both are built with this listener.
 */
package com.belvatro.smarthome.android.app.ui;

import android.app.AlertDialog;
import android.view.View;

import com.belvatro.smarthome.android.app.common.UIHandler;

class AnonymousShareReportClickListener implements View.OnClickListener {
	final ShareDetailNiMingActivity activity;

	AnonymousShareReportClickListener(final ShareDetailNiMingActivity activity) {
		super();
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		if (UIHandler.checkLoginState(this.activity, this.activity.context)) {
			AlertDialog.Builder b = new AlertDialog.Builder(this.activity);
			b.setMessage("确认要举报吗？");
			b.setTitle("");
			b.setPositiveButton("确定",new ReportViolationClickListener(this));
			b.setNegativeButton("取消",new DismissClickListener(this));
			b.create().show();
		}
	}
}
