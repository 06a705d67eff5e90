/*
 * Starts MainActivity from the login fragment's activity with no login step, and nothing here
 * finishes the login screen.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.content.Intent;
import android.view.View;

import com.belvatro.smarthome.android.app.activity.MainActivity;

/**
 * Enters the home screen without logging in.
 */
class MainEntryClickListener implements View.OnClickListener {
	final LoginFragment fragment;

	MainEntryClickListener(LoginFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.startActivity(new Intent(fragment.getActivity(), MainActivity.class));
	}
}
