/*
 * Countdown that rewrites the FindPwdActivity's loginLink text on each tick with the whole seconds
 * left, and puts back a retry prompt when the time runs out.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.CountDownTimer;

class CodeCountDownTimer extends CountDownTimer {

	final FindPwdActivity activity;

	public CodeCountDownTimer(FindPwdActivity activity, long millisInFuture,
			long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.activity = activity;
	}

	@Override
	public void onFinish() {
		activity.loginLink.setText("重新获取");
	}

	@Override
	public void onTick(long millisUntilFinished) {
		// Integer division truncates, so 59999 ms left shows as 59.
		activity.loginLink.setText("(" + millisUntilFinished / 1000 + ")秒后重新获取");
	}

}
