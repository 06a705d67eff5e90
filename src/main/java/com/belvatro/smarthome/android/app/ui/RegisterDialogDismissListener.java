/*
 * Used as a dialog button handler: pressing it ticks the register screen's agreement checkbox and
 * then closes the dialog.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.DialogInterface;

class RegisterDialogDismissListener implements DialogInterface.OnClickListener {
	final RegisterActivity activity;

	RegisterDialogDismissListener(RegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.agreeCheckBox.setChecked(true);
		dialog.dismiss();
	}
}
