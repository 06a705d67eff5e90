/*
 * Handles the result message of a submit request for EventDetailActivity on the handler's thread.
 * A what of 1 marks success, 0 a refused request and -1 an ApiException.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.app.ApiException;

/**
 *@ClassName: ApplyResultHandler
 *@Description: 个人交互线程执行结果
 */
class ApplyResultHandler extends Handler {
	final EventDetailActivity activity;

	ApplyResultHandler(EventDetailActivity activity) {
		this.activity = activity;
	}

	public void handleMessage(Message msg) {
		// 关闭进度条
		activity.progressDialog.dismiss();
		// Each message first dismisses the progress dialog, and a what outside 1, 0 and -1 does
		// only that. For 1 and 0, obj must be non-null because its text is shown.
		if (msg.what == 1) {// 结果执行成功
			// On success the menu button switches to the submitted image and hasMore becomes true.
			activity.menuButton.setBackgroundResource(R.drawable.event_button_menu_submit_hl);
			activity.hasMore = true;
			Toast.makeText(activity, msg.obj.toString(), Toast.LENGTH_SHORT).show();
			
		} else if (msg.what == 0) {
			Toast.makeText(activity, msg.obj.toString(), Toast.LENGTH_SHORT).show();
		} else if (msg.what == -1) {
			// / 异常处理
			((ApiException) msg.obj).showToast(activity);
		}
	}
}
