/*
 * Calls UIHandler.startRegister with LoginActivity and then finishes LoginActivity, removing the
 * login screen from the back stack.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

import com.belvatro.smarthome.android.app.common.UIHandler;

class LoginBackClickListener implements View.OnClickListener {
	final LoginActivity activity;

	LoginBackClickListener(LoginActivity loginactivity) {
		activity = loginactivity;
	}

	@Override
	public void onClick(View v) {
		UIHandler.startRegister(activity);
		activity.finish();
	}
}
