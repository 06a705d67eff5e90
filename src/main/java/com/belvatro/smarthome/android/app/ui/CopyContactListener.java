/*
 * Positive-button handler of the contact dialog: it puts the owning activity's bizDomain on the
 * system clipboard, using the activity's context, and then closes the dialog.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;

class CopyContactListener implements DialogInterface.OnClickListener
{
	CopyContactListener(ContactInfoClickListener contactInfoClickListener)
	{
		parent = contactInfoClickListener;
	}

	final ContactInfoClickListener parent;
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		ClipboardManager cm = (ClipboardManager) parent.activity.context.getSystemService(Context.CLIPBOARD_SERVICE);
		cm.setText(parent.activity.bizDomain);
		dialog.dismiss();
	}

}
