/*
 * Click listener that closes the security settings screen by calling closeActivity, ignoring which
 * view was clicked.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import android.view.View;

class SecurityButtonClickListener implements View.OnClickListener {
	final SecuritySettingsActivity activity;

	SecurityButtonClickListener(SecuritySettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.closeActivity();
	}

}
