/*
 * After any result message this handler dismisses the progress dialog; on what 1 it shows the sent
 * background on the favorite button, sets isSending and toasts msg.obj, and on what 0 it only
 * toasts msg.obj.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.R;

class BackgroundSetHandler extends Handler {
	final ShareDetailActivity activity;

	BackgroundSetHandler(ShareDetailActivity shareDetailActivity) {
		this.activity = shareDetailActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.progressDialog.dismiss();
		if (msg.what == 1) {
			activity.favoriteButton.setBackgroundResource(R.drawable.message_share_send);
			activity.isSending = true;
			Toast.makeText(activity, msg.obj.toString(), Toast.LENGTH_SHORT).show();
		} else if (msg.what == 0) {
			Toast.makeText(activity, msg.obj.toString(), Toast.LENGTH_SHORT).show();
		} else {
		}
	}
}
