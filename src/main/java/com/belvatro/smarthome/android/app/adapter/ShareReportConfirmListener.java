package com.belvatro.smarthome.android.app.adapter;

import android.content.DialogInterface;
import android.view.View;

import com.belvatro.smarthome.android.app.app.AppContext;

	class ShareReportConfirmListener implements DialogInterface.OnClickListener
	{
		final ShareReportClickListener owner;
		private final View view;
		
		public ShareReportConfirmListener(ShareReportClickListener owner,
				View view) {
			this.owner = owner;
			this.view = view;
		}
		
		@Override
		public void onClick(DialogInterface dialog, int which) {
			// The view's plain tag must hold the share id as a String, or this cast throws.
			String shareId = (String)view.getTag();
			System.out.println("shareId"+shareId);
			// The "Share" channel and the reason text are fixed. The other values come from
			// AppContext's current user state.
			owner.owner.startReportRequest(view, "Share", AppContext.currentStatus, "分享模块中内容有违规行为", shareId, AppContext.currentUserId, AppContext.currentChatUser);
			dialog.dismiss();
		}

	}
