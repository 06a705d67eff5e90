/*
 * Handler for a phone-check result. On what 1 it sets registerResult true. Any other code sets it
 * false and shows an alert saying the number is already registered; the alert's button puts focus
 * back on the phone field.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import org.holoeverywhere.app.AlertDialog;

class RegisterExistingPhoneHandler extends Handler {

	final RegisterActivity activity;

	RegisterExistingPhoneHandler(RegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {

		if (msg.what == 1) {
			activity.registerResult = true;
		} else {
			AlertDialog.Builder builder = new AlertDialog.Builder(
					activity);
			builder.setMessage("您的手机号码已经注册");
			builder.setTitle("提示");

			builder.setNegativeButton("确定", new RegisterExistingPhoneDialogListener(this));
			builder.create().show();
			activity.registerResult = false;
		}
	}
}
