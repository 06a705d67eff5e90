/*
 * Registration result handler that dismisses the progress dialog. Only on what 1 does it show the
 * message text as a short toast; codes 0 and -1 do nothing else.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

// 注册消息处理器
class RegisterToastHandler extends Handler {

	final RegisterActivity activity;

	RegisterToastHandler(RegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.progressDialog.dismiss();

		if (msg.what == 1) {
			Toast.makeText(activity, msg.obj.toString(), Toast.LENGTH_SHORT)
					.show();
		} else if (msg.what == 0) {// 失败

		} else if (msg.what == -1) {// 异常

		}
	}
}
