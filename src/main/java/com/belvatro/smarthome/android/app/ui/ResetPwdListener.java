/*
 * Reset button listener that runs once checkResetInput passes. It sends the trimmed phone number
 * and verification code, together with the MD5 hash of the trimmed new password, to resetPassword.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

import com.belvatro.smarthome.android.app.common.Md5Utils;

class ResetPwdListener implements View.OnClickListener {
	final FindPwdActivity activity;

	ResetPwdListener(FindPwdActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		if (this.activity.checkResetInput()) {
			// The password is hashed here, so resetPassword receives only the digest and never the
			// typed text.
			this.activity.resetPassword(
					this.activity.phoneInput.getText().toString().trim(),
					this.activity.verifyCodeInput.getText().toString().trim(),
					Md5Utils.md5(this.activity.newPasswordInput.getText()
							.toString().trim()));
			System.out.println("OK,重置密码");
		}
	}
}
