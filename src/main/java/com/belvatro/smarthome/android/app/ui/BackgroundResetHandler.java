/*
 * After any result message this handler dismisses the activity's progress dialog; on what 1 it
 * restores the favorite button's share background, toasts msg.obj and clears isSending, and on
 * what 0 it only toasts msg.obj.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.R;

class BackgroundResetHandler extends Handler {
	final ShareDetailActivity activity;

	BackgroundResetHandler(ShareDetailActivity shareDetailActivity) {
		this.activity = shareDetailActivity;
	}

	@SuppressWarnings("deprecation")
	@Override
	public void handleMessage(Message msg) {
		activity.progressDialog.dismiss();
		if (msg.what == 1) {
			activity.favoriteButton.setBackgroundColor(100);
			activity.favoriteButton.setBackgroundResource(R.drawable.message_share_background);
			Toast.makeText(activity, msg.obj.toString(), Toast.LENGTH_SHORT).show();
			activity.isSending = false;
		} else if (msg.what == 0) {
			// Other values, such as -1, change nothing else.
			Toast.makeText(activity, msg.obj.toString(), Toast.LENGTH_SHORT).show();
		} else {
		}
	}
}
