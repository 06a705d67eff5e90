/*
 * Hides keyboards, reads the trimmed user name and password from the login form and passes them to
 * LoginActivity.login.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

import org.holoeverywhere.widget.Toast;

class LoginClickListener implements View.OnClickListener {
	final LoginActivity activity;

	LoginClickListener(LoginActivity loginactivity) {
		activity = loginactivity;
	}

	@Override
	public void onClick(View v) {
		try {
			activity.hideAllKeyboards();
			String userName = activity.userNameEdit.getText().toString().trim();
			String userPwd = activity.passwordEdit.getText().toString().trim();
			activity.login(userName, userPwd);
		} catch (Exception e) {
			Toast.makeText(activity, "\u5f53\u524d\u7f51\u7edc\u4e0d\u597d\u6216\u8005\u662f\u65e0\u7f51\u7edc", Toast.LENGTH_SHORT).show();
		}
	}

}
