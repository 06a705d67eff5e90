/*
 * Cancel-button handler for the share report dialog; it dismisses the dialog and sends nothing.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.content.DialogInterface;

	/**
	 * 取消举报
	 */
	class ShareReportCancelListener implements DialogInterface.OnClickListener
	{
		final ShareReportClickListener owner;
		
		public ShareReportCancelListener(ShareReportClickListener owner) {
			this.owner = owner;
		}
		
		@Override
		public void onClick(DialogInterface dialog, int which) {
			dialog.dismiss();
		}

	}
