/*
 * Switches from login to FindPwdActivity and finishes LoginActivity, so going back from password
 * recovery skips the login screen.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.Intent;
import android.view.View;

class ForgotPwdClickListener implements View.OnClickListener {
	final LoginActivity activity;

	ForgotPwdClickListener(LoginActivity loginactivity) {
		activity = loginactivity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity, FindPwdActivity.class);
		activity.startActivity(intent);
		activity.finish();
	}

}
