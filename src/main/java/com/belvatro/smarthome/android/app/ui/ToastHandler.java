/*
 * Turns a worker thread's outcome into feedback on the thread that created this handler. The
 * progress dialog is always dismissed, what 1 shows message.obj as a short toast, what 0 shows it
 * as a long one, and -1 shows nothing.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class ToastHandler extends Handler {

	final BizDetailActivity activity;

	ToastHandler(final BizDetailActivity bizdetailactivity) {
		super();
		activity = bizdetailactivity;
	}

	public void handleMessage(Message message) {
		activity.progressDialog.dismiss();
		if (message.what == 1) {
			Toast.makeText(activity, message.obj.toString(), Toast.LENGTH_SHORT).show();
		} else if (message.what == 0)
			Toast.makeText(activity, message.obj.toString(), Toast.LENGTH_LONG).show();
		else if (message.what == -1)
			;
	}
}
