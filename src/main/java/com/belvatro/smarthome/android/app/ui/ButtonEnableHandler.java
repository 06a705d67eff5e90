/*
 * Handles a request's result message on the UI thread. The progress dialog is dismissed for every
 * message. On what 1 it sets shareButton's background, sets isLiked to true and toasts msg.obj. On
 * what 0 it toasts msg.obj, and other codes such as -1 only close the dialog.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.R;

/**
 * 一个Handler,用于消息处理（用于页面）
 * 
 *
 */
class ButtonEnableHandler extends Handler {

	final ShareDetailNiMingActivity activity;

	ButtonEnableHandler(ShareDetailNiMingActivity shareDetailNiMingActivity) {
		activity = shareDetailNiMingActivity;
	}

	public void handleMessage(Message message) {
		activity.progressDialog.dismiss();
		if (message.what == 1) {
			activity.shareButton.setBackgroundResource(R.drawable.share_btn_beizanguo);
			activity.isLiked = true;
			Toast.makeText(activity, message.obj.toString(),
					Toast.LENGTH_SHORT).show();
		} else if (message.what == 0) {
			Toast.makeText(activity, message.obj.toString(), Toast.LENGTH_SHORT).show();
		} else {
			int what = message.what;
		}
	}
}
