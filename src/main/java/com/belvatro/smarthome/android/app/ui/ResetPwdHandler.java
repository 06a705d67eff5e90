/*
 * Handles the result posted by ResetPwdThread on the UI thread and always dismisses the progress
 * dialog first. On what=1 it toasts the server message and replaces the recovery screen with
 * LoginActivity. On what=0 it shows the error text in a longer toast.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class ResetPwdHandler extends Handler {
	final FindPwdActivity activity;

	ResetPwdHandler(FindPwdActivity activity) {
		this.activity = activity;
	}

	public void handleMessage(Message msg) {
		this.activity.progressDialog.dismiss();
		if (msg.what == 1) {
			Toast.makeText(this.activity, msg.obj.toString(), Toast.LENGTH_SHORT)
					.show();
			Intent intent = new Intent();
			intent.setClass(this.activity, LoginActivity.class);
			this.activity.startActivity(intent);
			this.activity.finish();
		} else if (msg.what == 0) {
			Toast.makeText(this.activity, msg.obj.toString(), Toast.LENGTH_LONG)
					.show();
		} else if (msg.what == -1) {
		}
	}
}
