package com.belvatro.smarthome.android.app.common;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * "重连" of the offline prompt: logs in again with the stored account.
 */
class ActionPostTask implements DialogInterface.OnClickListener {
	private final Activity activity;
	private final String account;
	private final String pwd;

	ActionPostTask(Activity activity, String account, String pwd) {
		this.activity = activity;
		this.account = account;
		this.pwd = pwd;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		UIHandler.login(activity, account, pwd);
	}
}
