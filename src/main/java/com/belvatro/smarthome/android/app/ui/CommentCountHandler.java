/*
 * Increments the shared comment count on every message, whatever its what value: downText shows
 * totalCount + 1 in parentheses and totalCount then catches up, so 4 becomes "(5)" and 5.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

class CommentCountHandler extends Handler {
	final ShareDetailActivity activity;

	CommentCountHandler(ShareDetailActivity shareDetailActivity) {
		this.activity = shareDetailActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.downText.setText("(" + (activity.totalCount + 1 ) + ")");
		activity.totalCount ++;
		if (msg.what == 1) {

		} else if (msg.what == 0) {

		}

		else {

		}
	}
}
