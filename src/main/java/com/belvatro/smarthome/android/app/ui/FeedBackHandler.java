/*
 * Takes the result message from the feedback submit thread on the handler's looper and dismisses
 * the progress dialog. On what=1 it toasts success and closes the screen; on what=0 it toasts the
 * server or parse message.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class FeedBackHandler extends Handler {
	final FeedBackActivity activity;

	FeedBackHandler(FeedBackActivity activity) {
		this.activity = activity;
	}

	public void handleMessage(Message msg) {
		// The dialog is dismissed before branching, so it closes whatever the outcome, including
		// -1, which shows nothing.
		this.activity.progressDialog.dismiss();
		if (msg.what == 1) {
			Toast.makeText(this.activity, "问题提交成功，感谢您的宝贵意见", Toast.LENGTH_SHORT)
					.show();
			this.activity.finish();
		} else if (msg.what == 0) {
			Toast.makeText(this.activity, msg.obj.toString(), Toast.LENGTH_LONG)
					.show();
		} else if (msg.what == -1) {
		}
	}
}
