/*
 * Click handler that closes the ShareDetailNiMingActivity it was built with by calling finish on
 * it.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class AnonymousShareCloseClickListener implements View.OnClickListener {
	final ShareDetailNiMingActivity activity;

	AnonymousShareCloseClickListener(final ShareDetailNiMingActivity activity) {
		super();
		this.activity=activity;
	}

	@Override
	public void onClick(View arg0) {
		activity.finish();
	}
}
