package com.belvatro.smarthome.android.app.ui;

import android.content.Intent;
import android.view.View;

import com.belvatro.smarthome.android.app.activity.MainActivity;

/**
 * The login screen's second link: enters the home screen without logging in.
 */
class LoginLinkBClickListener implements View.OnClickListener {
	final LoginActivity activity;

	LoginLinkBClickListener(LoginActivity loginactivity) {
		activity = loginactivity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, MainActivity.class));
		activity.finish();
	}
}
