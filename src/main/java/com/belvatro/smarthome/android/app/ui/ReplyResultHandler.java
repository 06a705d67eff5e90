/*
 * Handles the reply to a like or an unlike. It closes the progress dialog and, on success,
 * refreshes the like list according to the type given at construction before showing a short
 * toast.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class ReplyResultHandler extends Handler {
	final ShareDetailNiMingActivity activity;

	private final String type;

	ReplyResultHandler(ShareDetailNiMingActivity shareDetailNiMingActivity,
			String type) {
		activity = shareDetailNiMingActivity;
		this.type = type;
	}

	public void handleMessage(Message msg) {
		activity.progressDialog.dismiss();
		if (msg.what == 1) {
			// "2" 表示取消点赞
			if (type.equals("2") || type == "2") {
				activity.updateUpList(false);
			} else {
				activity.updateUpList(true);
			}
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
