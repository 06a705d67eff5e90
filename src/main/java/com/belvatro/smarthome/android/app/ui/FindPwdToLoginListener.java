/*
 * Click listener that starts LoginActivity and finishes the current FindPwdActivity, so the login
 * screen replaces the password recovery screen.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.Intent;
import android.view.View;

class FindPwdToLoginListener implements View.OnClickListener {
	final FindPwdActivity activity;

	FindPwdToLoginListener(FindPwdActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		Intent intent = new Intent(this.activity, LoginActivity.class);
		this.activity.startActivity(intent);
		this.activity.finish();
	}
}
