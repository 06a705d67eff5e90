/*
 * Negative-button handler of the verification prompt in ContactInfoClickListener; pressing it only
 * closes the dialog.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener
{
	DismissDialogListener(ContactInfoClickListener contactInfoClickListener)
	{
		parent = contactInfoClickListener;
	}

	final ContactInfoClickListener parent;
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();
	}
}
