/*
 * Handles the result message of the sign-up request for EventDetailActivity. A what of 1 means
 * success, 0 a refused request with the server text, and -1 an ApiException.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.app.ApiException;

/**
 *@ClassName: SignUpResultHandler
 *@Description: 报名交互线程的执行结果
 */
class SignUpResultHandler extends Handler {
	final EventDetailActivity activity;

	SignUpResultHandler(EventDetailActivity activity) {
		this.activity = activity;
	}

	public void handleMessage(Message msg) {
		// 关闭进度条
		activity.progressDialog.dismiss();
		// Each message first dismisses the progress dialog, and any other what value does only
		// that.
		if (msg.what == 1) {// 结果执行成功
			activity.menuButton.setBackgroundColor(100);
			// The resource replaces the color set just before, and success also sets hasMore to
			// false.
			activity.menuButton.setBackgroundResource(R.drawable.event_button_menu_immediate_apply_hl);
			Toast.makeText(activity, msg.obj.toString(), Toast.LENGTH_SHORT).show();
			activity.hasMore = false;
		} else if (msg.what == 0) {
			Toast.makeText(activity, msg.obj.toString(), Toast.LENGTH_SHORT).show();
		} else if (msg.what == -1) {
			// 异常处理
			((ApiException) msg.obj).showToast(activity);
		}
	}
}
