/*
 * Handler for a phone-check result. On what 1 it sets registerResult true. Any other code sets it
 * false and shows an alert with two buttons: forgot password opens FindPwdActivity, and login
 * opens LoginActivity.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import org.holoeverywhere.app.AlertDialog;

class RegisterPhoneExistsHandler extends Handler {

	final RegisterActivity activity;

	RegisterPhoneExistsHandler(RegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {

		if (msg.what == 1) {
			activity.registerResult = true;
		} else {
			// Set before the dialog shows, so the flag is already false while the user chooses.
			activity.registerResult = false;
			AlertDialog.Builder builder = new AlertDialog.Builder(
					activity);
			builder.setMessage("系统检测到您的号码已经注册过星河科技旗下\"行业宝\"产品系列,"
					+ "您可以直接使用该手机号码登录，无需重复注册。");
			builder.setTitle("提示");
			builder.setNegativeButton("忘记密码", new ForgotPasswordDialogListener(this));
			builder.setPositiveButton("去登陆", new LoginDialogListener(this));
			builder.create().show();
		}
	}
}
