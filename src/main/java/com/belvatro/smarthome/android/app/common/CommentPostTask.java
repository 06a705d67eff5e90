package com.belvatro.smarthome.android.app.common;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Message;

/**
 * Result of the re-login started from the offline prompt: what 1 logged in, otherwise obj holds
 * the reason.
 */
class CommentPostTask extends Handler {
	private final Dialog dialog;
	private final Activity activity;
	private final String account;
	private final String pwd;

	CommentPostTask(Dialog dialog, Activity activity, String account, String pwd) {
		this.dialog = dialog;
		this.activity = activity;
		this.account = account;
		this.pwd = pwd;
	}

	@Override
	public void handleMessage(Message msg) {
		dialog.dismiss();
		if (msg.what == 1) {
			UIHandler.showToastShort(activity, "登录成功");
		} else {
			UIHandler.showToastShort(activity, msg.obj == null ? "登录失败" : msg.obj.toString());
		}
	}
}
