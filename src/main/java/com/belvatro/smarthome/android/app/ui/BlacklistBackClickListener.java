/*
 * Closes MyBlacklistActivity when tapped, so the screen below it in the back stack comes forward.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class BlacklistBackClickListener implements View.OnClickListener {
	final MyBlacklistActivity activity;

	BlacklistBackClickListener(MyBlacklistActivity myBlacklistActivity) {
		activity = myBlacklistActivity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
