/*
 * Handles the registration result on the main thread. On what 1 it saves the account and password
 * in AppContext, counts the registration for this device and moves on to ApplyApproveActivity. On
 * what 0 it shows the server message.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.Md5Utils;

class RegisterResultHandler extends Handler {
	final RegisterActivity activity;
 private final String account;
 private final String password;
	RegisterResultHandler(RegisterActivity activity,
			String account, String password) {
		this.activity = activity;
		this.account = account;
		this.password = password;
	}

	@Override
	public void handleMessage(Message msg) {
		// The progress dialog is dismissed for every result, including -1, which does nothing
		// else.
		activity.progressDialog.dismiss();
		if (msg.what == 1) {
			//注册成功
			System.out.println("掉窗口出来啦");
			AppContext ac = (AppContext) activity.getApplication();
			ac.setUserName(account);
			// The password is stored as the output of Md5Utils.md5, not as typed.
			ac.setUserPwd(Md5Utils.md5(password));
			ac.incrementRegisterCount();// 对已注册过的设备的计数加一
			Intent intent = new Intent(activity, ApplyApproveActivity.class);
			activity.startActivity(intent);
			activity.finish();
			Toast.makeText(activity, msg.obj.toString(),Toast.LENGTH_SHORT).show(); 
		}else if (msg.what ==0) {
			Toast.makeText(activity, msg.obj.toString(), Toast.LENGTH_SHORT).show();
		}else if (msg.what == -1) {
			// 注册失败
		}
	}

}
