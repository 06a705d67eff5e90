package com.belvatro.smarthome.android.app.activity.fragment;

import android.view.View;

/**
 * A tap beside the inputs of the login drawer closes the keyboard.
 */
class LoginKeyboardCloseListener implements View.OnClickListener {
	final LoginFragment fragment;

	LoginKeyboardCloseListener(LoginFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.hideKeyboards();
	}
}
