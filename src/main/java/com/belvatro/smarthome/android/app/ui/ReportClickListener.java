/*
 * On a tap, asks UIHandler.checkLoginState whether to go on. Only when it returns true does it
 * show a confirmation dialog, whose confirm button files the report through ReportConfirmListener
 * and whose cancel button just closes it.
 */
package com.belvatro.smarthome.android.app.ui;

import android.app.AlertDialog;
import android.view.View;

import com.belvatro.smarthome.android.app.common.UIHandler;

class ReportClickListener implements View.OnClickListener
{
	ReportClickListener(BizDetailActivity bizDetailActivity)
	{
		activity = bizDetailActivity;
	}

	final BizDetailActivity activity;
	@Override
	public void onClick(View v)
	{
		if (UIHandler.checkLoginState(activity, activity.context))
		{
			AlertDialog.Builder builder = new AlertDialog.Builder(activity);
			builder.setMessage("确认要举报吗？");
			builder.setTitle("");
			builder.setPositiveButton("确定", new ReportConfirmListener(this));
			builder.setNegativeButton("取消", new CancelDialogListener(this));
			builder.create().show();
		}
	}
}
