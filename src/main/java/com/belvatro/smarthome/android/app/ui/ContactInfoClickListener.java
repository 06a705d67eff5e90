/*
 * Handles taps on the contact control of a BizDetailActivity by showing one of two dialogs, chosen
 * by AppContext.retryCount. Any value other than 1 shows a real-name verification prompt, whose
 * buttons open the approval screen or dismiss it. A value of 1 shows the activity's bizDomain text
 * with a button that copies it to the clipboard.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

import com.belvatro.smarthome.android.app.app.AppContext;

import org.holoeverywhere.app.AlertDialog;

class ContactInfoClickListener implements View.OnClickListener
{
	ContactInfoClickListener(BizDetailActivity bizDetailActivity)
	{
		activity = bizDetailActivity;
	}

	final BizDetailActivity activity;
	@Override
	public void onClick(View v)
	{
		if (AppContext.retryCount != 1)
		{
			AlertDialog.Builder bd = new AlertDialog.Builder(activity);
			bd.setMessage("对不起，只有实名认证用户才能查看联系方式。");
			bd.setTitle("");

			bd.setPositiveButton("去认证", new ApproveDialogListener(this));
			bd.setNegativeButton("取消", new DismissDialogListener(this));
			bd.create().show();
		}
		else
		{
			AlertDialog.Builder bd = new AlertDialog.Builder(activity);
			bd.setMessage("" + activity.bizDomain);
			bd.setTitle("");
			bd.setPositiveButton("复制", new CopyContactListener(this));
			bd.setNegativeButton("取消", null);
			bd.create().show();
		}
	}

}
