/*
 * Dialog button handler that dismisses the dialog, then opens FindPwdActivity from the
 * RegisterActivity held by the owning RegisterPhoneExistsHandler, which attaches it as the
 * forgot-password button.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.DialogInterface;
import android.content.Intent;

class ForgotPasswordDialogListener implements DialogInterface.OnClickListener {

	final RegisterPhoneExistsHandler owner;

	ForgotPasswordDialogListener(RegisterPhoneExistsHandler owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		Intent intent = new Intent();
		intent.setClass(owner.activity, FindPwdActivity.class);
		owner.activity.startActivity(intent);
	}

}
