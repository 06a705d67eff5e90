/*
 * Confirm-button handler that sends a report for the share whose id is the clicked view's tag,
 * then closes the dialog.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.content.DialogInterface;
import android.view.View;

import com.belvatro.smarthome.android.app.app.AppContext;

	class CommentReportConfirmListener implements DialogInterface.OnClickListener
	{
		final CommentReportClickListener owner;
		private final View view;
		
		public CommentReportConfirmListener(CommentReportClickListener owner,
				View view) {
			this.owner = owner;
			this.view = view;
		}
		
		@Override
		public void onClick(DialogInterface dialog, int which) {
			// The tag must be a String, or this cast throws ClassCastException.
			String shareId = (String)view.getTag();
			System.out.println("shareId"+shareId);
			// owner.owner is the ShareListAdapter behind the report button.
			owner.owner.startReportRequest(view, "Share", AppContext.currentStatus, "分享模块中内容有违规行为", shareId, AppContext.currentUserId, AppContext.currentChatUser);
			dialog.dismiss();
		}

	}
