/*
 * Negative button of the blacklist confirmation dialog, which only dismisses the dialog and leaves
 * the activity untouched.
 */
package com.belvatro.smarthome.android.app.v2;

import android.content.DialogInterface;

final class CancelDialogListener implements DialogInterface.OnClickListener
{
	final BlacklistClickListener blacklistClick;

	CancelDialogListener(BlacklistClickListener blacklistClick)
	{
		this.blacklistClick = blacklistClick;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
