/*
 * Confirm handler for the report dialog: it submits a "biz" report for the activity's blogId with
 * a fixed reason plus AppContext's status, user id and chat user, then dismisses.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.DialogInterface;

import com.belvatro.smarthome.android.app.app.AppContext;

class ReportConfirmListener implements DialogInterface.OnClickListener
{
	ReportConfirmListener(ReportClickListener reportClickListener)
	{
		parent = reportClickListener;
	}

	final ReportClickListener parent;
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		parent.activity.submitInfo("biz", AppContext.currentStatus, "商情模块中内容有违规行为", "" + parent.activity.blogId, AppContext.currentUserId, AppContext.currentChatUser);
		
		dialog.dismiss();
	}
}
