/*
 * Shows the export result in EventBaoMingListExportActivity after dismissing its progressDialog.
 * With what 1 it toasts the server message briefly and finishes the activity. With what 0 it
 * toasts the message for longer and leaves the screen open for another try, and with what -1 it
 * only dismisses the dialog.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

class EventBaoMingExportResultHandler extends Handler {

	EventBaoMingExportResultHandler(EventBaoMingListExportActivity activity) {
		this.activity = activity;
	}
	
	final EventBaoMingListExportActivity activity;

	@Override
	public void handleMessage(Message msg) {
		activity.progressDialog.dismiss();
		if (msg.what == 1) {
			org.holoeverywhere.widget.Toast
					.makeText(activity, msg.obj.toString(),
							org.holoeverywhere.widget.Toast.LENGTH_SHORT)
					.show();
			activity.finish();
		} else if (msg.what == 0) {
			org.holoeverywhere.widget.Toast
					.makeText(activity, msg.obj.toString(),
							org.holoeverywhere.widget.Toast.LENGTH_LONG)
					.show();
		} else if (msg.what == -1) {

		}
	}
}
