/*
 * Always dismisses the progress dialog. On what 1 it raises loadCount by one and shows it as "(n)"
 * in favoriteCountView, e.g. 7 becomes "(8)", then toasts message.obj. What 0 toasts message.obj
 * for longer, and -1 changes nothing else.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class CountUpdateHandler extends Handler {
	final BizDetailActivity activity;

	CountUpdateHandler(final BizDetailActivity bizdetailactivity) {
		super();
		activity = bizdetailactivity;
	}

	public void handleMessage(Message message) {
		activity.progressDialog.dismiss();
		if (message.what == 1) {
			activity.favoriteCountView.setText("(" + (1 + activity.loadCount) + ")");
			activity.loadCount = 1 + activity.loadCount;
			Toast.makeText(activity, message.obj.toString(), Toast.LENGTH_SHORT).show();
		} else if (message.what == 0)
			Toast.makeText(activity, message.obj.toString(), Toast.LENGTH_LONG).show();
		else if (message.what == -1)
			;
	}
}
