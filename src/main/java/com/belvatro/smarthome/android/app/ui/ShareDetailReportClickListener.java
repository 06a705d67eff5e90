/*
 * Asks a logged-in user to confirm before reporting the share. The confirm button goes to
 * ShareDetailReportConfirmListener, which submits the report, and the cancel button goes to
 * ReportCancelListener.
 */
package com.belvatro.smarthome.android.app.ui;

import android.app.AlertDialog;
import android.view.View;

import com.belvatro.smarthome.android.app.common.UIHandler;

class ShareDetailReportClickListener implements View.OnClickListener {
	
		final ShareDetailActivity shareDetail;
		ShareDetailReportClickListener(ShareDetailActivity shareDetail){
			this.shareDetail=shareDetail;
		}
		
		@Override
		public void onClick(View view) {
			if (UIHandler.checkLoginState(shareDetail, shareDetail.activityContext)) {
				AlertDialog.Builder b = new AlertDialog.Builder(shareDetail);
				b.setMessage("确认要举报吗？");
				b.setTitle("提示");
				// Both buttons receive this listener so they can reach shareDetail through it.
				b.setPositiveButton("确认", new ShareDetailReportConfirmListener(this));
				b.setNegativeButton("取消", new ReportCancelListener(this));
				b.create().show();
			}
		}
	}
