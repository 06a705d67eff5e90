/*
 * Opens ApplyApprove_FaBuActivity from the owning ContactInfoClickListener's activity when the
 * positive button of its verification prompt is pressed.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.DialogInterface;
import android.content.Intent;

class ApproveDialogListener implements DialogInterface.OnClickListener
{
	ApproveDialogListener(ContactInfoClickListener contactInfoClickListener)
	{
		parent = contactInfoClickListener;
	}

	final ContactInfoClickListener parent;
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		Intent it = new Intent(parent.activity, ApplyApprove_FaBuActivity.class);
		parent.activity.startActivity(it);
	}
}
