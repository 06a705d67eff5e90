/*
 * Cancel-button handler for the report confirmation dialog; it only dismisses the dialog, so no
 * report is sent.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.content.DialogInterface;

/**
	 * 取消举报
	 */
	class CommentReportCancelListener implements DialogInterface.OnClickListener
	{
		final CommentReportClickListener owner;
		
		public CommentReportCancelListener(CommentReportClickListener owner) {
			this.owner = owner;
		}
		
		@Override
		public void onClick(DialogInterface dialog, int which) {
			dialog.dismiss();
		}

	}
