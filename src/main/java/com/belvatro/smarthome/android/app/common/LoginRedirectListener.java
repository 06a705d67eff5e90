/*
 * A dialog button handler that closes its dialog, then opens login with the activity it was
 * created with.
 */
package com.belvatro.smarthome.android.app.common;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * "去登录" of the not-logged-in prompt: opens the login screen.
 */
class LoginRedirectListener implements DialogInterface.OnClickListener {
	private final Activity activity;

	LoginRedirectListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Dismissing first keeps the prompt from staying open behind the login screen.
		dialog.dismiss();
		UIHandler.gotoLogin(activity, false);
	}
}
