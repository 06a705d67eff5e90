/*
 * Drives the resend countdown on RegisterActivity's sendCodeText, showing the seconds left on each
 * tick and clearing the label when time runs out.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.CountDownTimer;

class RegisterCodeCountDownTimer extends CountDownTimer{
final RegisterActivity activity;
	public RegisterCodeCountDownTimer(RegisterActivity activity, long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.activity=activity;
	}

	@Override
	public void onFinish() {
		activity.sendCodeText.setText("");
	}

	@Override
	public void onTick(long millisUntilFinished) {

		// Integer division truncates, so 4,999 ms left shows (4).
		activity.sendCodeText.setText("(" + millisUntilFinished / 1000 + ")秒后重新获取");
	}

}
