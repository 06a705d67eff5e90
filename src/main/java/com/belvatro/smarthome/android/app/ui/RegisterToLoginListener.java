/*
 * Leaves registration for the login screen and finishes RegisterActivity so it is not left on the
 * back stack.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.Intent;
import android.view.View;

class RegisterToLoginListener implements View.OnClickListener {
	final RegisterActivity activity;

	RegisterToLoginListener(RegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, LoginActivity.class);
		activity.startActivity(intent);
		activity.finish();
	}
}
