/*
 * Hides the keyboard first, then passes the trimmed account and password texts to the fragment's
 * login.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.view.View;

import org.holoeverywhere.widget.Toast;

/**
 * The login button: logs in with the trimmed account and password.
 */
class LoginExitListener implements View.OnClickListener {
	final LoginFragment fragment;

	LoginExitListener(LoginFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		try {
			fragment.hideKeyboards();
			fragment.login(fragment.accountInput.getText().toString().trim(),
					fragment.passwordInput.getText().toString().trim());
		} catch (Exception e) {
			// Any exception from hiding the keyboard or starting the login shows a short
			// no-network toast instead of ending the click with a crash.
			Toast.makeText(fragment.getActivity(), "当前网络不好或者是无网络", Toast.LENGTH_SHORT).show();
		}
	}
}
