/*
 * Negative-button handler for the report dialog built by ShareDetailReportClickListener. It only
 * dismisses the dialog and does not use its parent.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.DialogInterface;

class ReportCancelListener implements DialogInterface.OnClickListener {
		final ShareDetailReportClickListener parent;
		
		ReportCancelListener(ShareDetailReportClickListener parent){
			this.parent=parent;
		}
		
		@Override
		public void onClick(DialogInterface dialog, int which) {
			dialog.dismiss();
		}
	}
