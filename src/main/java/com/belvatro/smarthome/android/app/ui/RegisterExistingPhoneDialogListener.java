package com.belvatro.smarthome.android.app.ui;

import android.content.DialogInterface;

class RegisterExistingPhoneDialogListener implements DialogInterface.OnClickListener {

	final RegisterExistingPhoneHandler owner;

	RegisterExistingPhoneDialogListener(RegisterExistingPhoneHandler owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Confirming the dialog puts the user back on the phone field.
		owner.activity.phoneInput.requestFocus();
		owner.activity.phoneInput.setFocusable(true);
		dialog.dismiss();
	}

}
