/*
 * Handler for the security settings screen that only logs when it receives message code 1, and
 * then passes every message on to the base Handler.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

class DataLoadHandler extends Handler {
	final SecuritySettingsActivity activity;

	DataLoadHandler(SecuritySettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1) {
			Log.d("handleMessage", "DATA_LOAD_FINISH");
		}

		super.handleMessage(msg);
	}
}
