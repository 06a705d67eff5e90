/*
 * LoginFragment's click listener; it starts FindPwdActivity through the fragment, with the
 * fragment's activity as context.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.content.Intent;
import android.view.View;

import com.belvatro.smarthome.android.app.ui.FindPwdActivity;

/**
 * "Forgot password" opens the screen that resets it.
 */
class FindPwdClickListener implements View.OnClickListener {
	final LoginFragment fragment;

	FindPwdClickListener(LoginFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.startActivity(new Intent(fragment.getActivity(), FindPwdActivity.class));
	}
}
