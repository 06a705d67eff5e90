/*
 * Hides the soft keyboard when the view with id R.id.loginLayout is clicked, and ignores clicks on
 * any other view this listener is attached to.
 */
package com.belvatro.smarthome.android.app.ui;

import android.util.Log;
import android.view.View;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.common.UIHandler;

class CloseKeyboardClickListener implements View.OnClickListener {
	final LoginActivity activity;

	CloseKeyboardClickListener(LoginActivity loginactivity) {
		activity = loginactivity;
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.loginLayout) {
			Log.d("Morgan", "need close inputmethod");
			UIHandler.hideKeyboard(v.getContext(), v);
		}
	}
}
