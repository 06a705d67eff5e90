/*
 * Dismisses the progress dialog and shows msg.obj as a toast, short for what 1 and long for what
 * 0; any other what, such as -1, shows nothing.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class ResultToastHandler extends Handler {
	final ShareDetailActivity activity;

	ResultToastHandler(ShareDetailActivity shareDetailActivity) {
		this.activity = shareDetailActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.progressDialog.dismiss();
		if (msg.what == 1) {
			Toast.makeText(activity, msg.obj.toString(), Toast.LENGTH_SHORT).show();
		} else if (msg.what == 0) {
			Toast.makeText(activity, msg.obj.toString(), Toast.LENGTH_LONG).show();
		} else {
		}
	}
}
