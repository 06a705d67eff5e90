/*
 * Ends a publish attempt on the UI thread. The progress dialog is always dismissed first. Code 1
 * then shows the message briefly and closes the screen, and code 0 shows it for longer and leaves
 * the screen open.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

class EventResultHandler extends Handler {
	final FaBuEventActivity activity;

	EventResultHandler(FaBuEventActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.progressDialog.dismiss();
		// Code -1 and any other code do nothing beyond the dismissal.
		if (msg.what == 1) {
			org.holoeverywhere.widget.Toast.makeText(activity, msg.obj.toString(), org.holoeverywhere.widget.Toast.LENGTH_SHORT).show();
			activity.finish();
		} else if (msg.what == 0) {
			org.holoeverywhere.widget.Toast.makeText(activity, msg.obj.toString(), org.holoeverywhere.widget.Toast.LENGTH_LONG).show();
		} else if (msg.what == -1) {

		}
	}
}
