/*
 * Handles a request's result message on the UI thread. The activity's progress dialog is always
 * dismissed first. On what 1 it sets shareButton's background, toasts msg.obj and sets isLiked to
 * false. On what 0 it only toasts, and any other code does nothing more.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.R;

class ButtonDisableHandler extends Handler {

	final ShareDetailNiMingActivity activity;

	ButtonDisableHandler(ShareDetailNiMingActivity shareDetailNiMingActivity) {
		activity = shareDetailNiMingActivity;
	}

	public void handleMessage(Message message) {
		activity.progressDialog.dismiss();
		if (message.what == 1) {
			activity.shareButton.setBackgroundColor(100);
			activity.shareButton.setBackgroundResource(R.drawable.share_btn_zanguo);
			Toast.makeText(activity, message.obj.toString(),
					Toast.LENGTH_SHORT).show();
			activity.isLiked = false;
		} else if (message.what == 0) {
			Toast.makeText(activity, message.obj.toString(), Toast.LENGTH_SHORT).show();
		} else {
			int what = message.what;
		}
	}
}
