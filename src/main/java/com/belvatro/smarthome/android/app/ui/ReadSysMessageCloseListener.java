/*
 * Close button handler for the system message screen; a click finishes ReadSysMessageActivity.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class ReadSysMessageCloseListener implements
		android.view.View.OnClickListener {

	final ReadSysMessageActivity activity;

	ReadSysMessageCloseListener(ReadSysMessageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
