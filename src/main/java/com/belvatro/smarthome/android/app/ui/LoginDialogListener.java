/*
 * Dialog button handler that dismisses the dialog, then opens LoginActivity from the
 * RegisterActivity held by the owning RegisterPhoneExistsHandler, which attaches it as the login
 * button.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.DialogInterface;
import android.content.Intent;

class LoginDialogListener implements DialogInterface.OnClickListener {

	final RegisterPhoneExistsHandler owner;

	LoginDialogListener(RegisterPhoneExistsHandler owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		Intent intent = new Intent();
		intent.setClass(owner.activity, LoginActivity.class);
		owner.activity.startActivity(intent);
	}

}
