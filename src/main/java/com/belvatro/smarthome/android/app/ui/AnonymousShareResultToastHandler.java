/*
 * Shows a request thread's result. Every message first closes the progress dialog; then what 1
 * shows obj as a short toast, 0 shows it as a long toast, and a negative what shows nothing.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class AnonymousShareResultToastHandler extends Handler {
	final ShareDetailNiMingActivity activity;

	AnonymousShareResultToastHandler(ShareDetailNiMingActivity shareDetailNiMingActivity) {
		activity = shareDetailNiMingActivity;
	}

	public void handleMessage(Message msg) {
		activity.progressDialog.dismiss();
		if (msg.what == 1) {
			Toast.makeText(activity, msg.obj.toString(), Toast.LENGTH_SHORT).show();
		} else if (msg.what == 0) {
			Toast.makeText(activity, msg.obj.toString(), Toast.LENGTH_LONG).show();
		} else {
			// 判断错误类型
			if (msg.what < 0) {
			}
		}
	}
}
