package com.belvatro.smarthome.android.app.ui;

import android.content.DialogInterface;

import com.belvatro.smarthome.android.app.app.AppContext;

/**
 * Dialog button that files a report against the current share through submitReport, then closes the
 * dialog.
 */
class ReportViolationClickListener implements DialogInterface.OnClickListener {
	final AnonymousShareReportClickListener owner;

	ReportViolationClickListener(AnonymousShareReportClickListener anonymousShareReportClickListener) {
		owner = anonymousShareReportClickListener;
	}

	public void onClick(DialogInterface dialog, int which) {
		owner.activity.submitReport("Share", AppContext.currentStatus, "分享模块中内容有违规行为",
				owner.activity.shareID + "", AppContext.currentUserId, AppContext.currentChatUser);
		// The dialog closes as soon as submitReport returns, whatever the outcome of the report.
		dialog.dismiss();
	}

}
