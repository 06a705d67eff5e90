/*
 * Handles a friend request's result after closing the progress dialog. On 1 it shows a fixed
 * confirmation toast and makes picLayout unclickable so no second request goes out. On 0 it shows
 * the server's text.
 */
package com.belvatro.smarthome.android.app.v2;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class FriendRequestHandler extends Handler {
	final PersonalHomePageActivity activity;

	FriendRequestHandler(final PersonalHomePageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.progressDialog.dismiss();
		if (msg.what == 1) {
			
			Toast.makeText(activity, "好友申请已发送", Toast.LENGTH_SHORT).show();
			
			activity.picLayout.setClickable(false);
		
		} else if (msg.what == 0) {
			Toast.makeText(activity, msg.obj.toString(), Toast.LENGTH_LONG).show();
		}
	}
}
