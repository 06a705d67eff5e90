/*
 * Positive-button handler of the report dialog. It submits a report for the share through
 * shareDetail.submitShare, with the channel "Share", a fixed reason text, and the current user's
 * id, status and chat user, then dismisses the dialog.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.DialogInterface;

import com.belvatro.smarthome.android.app.app.AppContext;

class ShareDetailReportConfirmListener implements DialogInterface.OnClickListener {
		
		final ShareDetailReportClickListener parent;
		
		ShareDetailReportConfirmListener(ShareDetailReportClickListener parent){
			this.parent=parent;
		}
		
		@Override
		public void onClick(DialogInterface dialog, int which) {
			parent.shareDetail.submitShare("Share",
			AppContext.currentStatus, "分享模块中内容有违规行为",parent.shareDetail.shareId
					+"",AppContext.currentUserId,AppContext.currentChatUser);
			dialog.dismiss();
		}
	}
