/*
 * Send-code button listener that acts only when the phone input is valid and
 * StringUtils.isFastClick(60000L) returns false. It DES-encrypts the phone number with
 * AppContext.encryptionKey, requests a code with the values "5" and "resetpwd", and starts a
 * countdown on the link label.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.DesCipher;
import com.belvatro.smarthome.android.app.common.StringUtils;

class SendCodeListener implements View.OnClickListener {
	final FindPwdActivity activity;

	SendCodeListener(FindPwdActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		if ((this.activity.checkPhoneInput())
				&& (!StringUtils.isFastClick(60000L))) {
			this.activity.requestVerifyCode(DesCipher.encrypt(
					AppContext.encryptionKey, this.activity.phoneInput
							.getText().toString()), "5", "resetpwd");
			// Uses the same 60000 ms span as the fast-click check, with a tick every 1000 ms.
			new CodeCountDownTimer(this.activity, 60000L, 1000L).start();
			System.out.println("发送验证码了；；；；；；；；；；；；；；");
		}
	}
}
