package com.belvatro.smarthome.android.app.ui;

import android.content.DialogInterface;

import com.belvatro.smarthome.android.app.app.AppContext;

/**
 * Dialog button that files a report against the current share through submitReply, then closes the
 * dialog.
 */
class ReportViolationClickListener implements DialogInterface.OnClickListener {
	final ReportClickListener3 owner;

	ReportViolationClickListener(ReportClickListener3 reportClickListener3) {
		owner = reportClickListener3;
	}

	public void onClick(DialogInterface dialog, int which) {
		owner.activity.submitReply("Share", AppContext.currentUserId, "分享模块中内容有违规行为",
				owner.activity.shareID + "", AppContext.currentUserId, AppContext.currentUserName);
		// The dialog closes as soon as submitReply returns, whatever the outcome of the report.
		dialog.dismiss();
	}

}
