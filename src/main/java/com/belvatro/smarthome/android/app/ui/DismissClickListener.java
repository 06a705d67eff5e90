/*
 * Dialog button whose only effect is closing the dialog it was clicked in.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.DialogInterface;

class DismissClickListener implements
		DialogInterface.OnClickListener {
	final AnonymousShareReportClickListener owner;

	DismissClickListener(
			AnonymousShareReportClickListener anonymousShareReportClickListener) {
		owner = anonymousShareReportClickListener;
	}

	/*
	 * （非 Javadoc）
	 * 
	 * @see
	 * android.content.DialogInterface.OnClickListener#onClick(android.content
	 * .DialogInterface, int)
	 */
	public void onClick(DialogInterface dialog, int which) {
		// Nothing is submitted from this button; dismissing is the whole action.
		dialog.dismiss();
	}
}
