/*
 * Button handler that only dismisses the dialog it belongs to, leaving the stored activity
 * untouched.
 */
package com.belvatro.smarthome.android.app.v2;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {
	final ShowSubitemThingActivity activity;

	DialogDismissListener(ShowSubitemThingActivity activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
