/*
 * Negative-button handler for the report confirmation built by ReportClickListener; all it does is
 * close the dialog.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener
{
	CancelDialogListener(ReportClickListener reportClickListener)
	{
		parent = reportClickListener;
	}

	final ReportClickListener parent;
	
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();
	}
}
