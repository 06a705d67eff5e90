/*
 * Receives the outcome of a comment publish for CommentPubActivity and dismisses the activity's
 * dialog first in every case. With what 1 it returns RESULT_OK with the message, the DisRumour
 * flag and the server result as extras, finishes the activity and toasts success. With what 0 it
 * toasts msg.obj, and with what -1 it only dismisses the dialog.
 */
package com.belvatro.smarthome.android.app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**
 * {@link CommentPubActivity} 回调监听
 * 
 */
class CommentPubResultHandler extends Handler {

	private final String disRumour;
	private final String msgStr;

	CommentPubResultHandler(CommentPubActivity activity, String disRumour, String msgStr) {
		this.activity = activity;
		this.disRumour = disRumour;
		this.msgStr = msgStr;
	}

	final CommentPubActivity activity;

	@Override
	public void handleMessage(Message msg) {
		activity.dialog.dismiss();
		if (msg.what == 1) {
			// disRumour must parse as an integer or parseInt throws; both branches put the same
			// extras.
			if (Integer.parseInt(disRumour) > 0) {

				Intent it = new Intent();
				Bundle bundle = new Bundle();
				bundle.putString("msgStr", msgStr);
				bundle.putString("DisRumour", disRumour);
				bundle.putString("result", msg.obj.toString());
				it.putExtras(bundle);

				activity.setResult(Activity.RESULT_OK, it);
				activity.finish();

			} else {

				Intent it = new Intent();
				Bundle bundle = new Bundle();
				bundle.putString("msgStr", msgStr);
				bundle.putString("DisRumour", disRumour);
				bundle.putString("result", msg.obj.toString());
				it.putExtras(bundle);

				activity.setResult(Activity.RESULT_OK, it);
				activity.finish();
			}

			Toast.makeText(activity, "评论成功",
					Toast.LENGTH_SHORT).show();
		} else if (msg.what == 0) {
			Toast.makeText(activity, msg.obj.toString(),
					Toast.LENGTH_LONG).show();
		} else if (msg.what == -1) {

		}
	}
}
