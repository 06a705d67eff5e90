package com.belvatro.smarthome.android.app.activity.fragment;

import android.view.View;

import com.belvatro.smarthome.android.app.common.UIHandler;

/**
 * The register button of the login drawer opens the register screen.
 */
class LoginButtonListener implements View.OnClickListener {
	final LoginFragment fragment;

	LoginButtonListener(LoginFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		UIHandler.startRegister(fragment.getActivity());
	}
}
