/*
 * Handles the reply to a cancel-favorite request. The progress dialog is always dismissed first.
 * On what 1 the share button shows the collect_off image, the server text is toasted, and
 * collected is cleared so the next tap adds the favorite again. What 0 only toasts the server
 * text, and what -1 shows nothing.
 */
package com.belvatro.smarthome.android.app.ui;

import com.belvatro.smarthome.android.app.R;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class CollectOffHandler extends Handler {
	final NewsDetailActivity activity;

	CollectOffHandler(NewsDetailActivity activity) {
		this.activity = activity;
	}

	public void handleMessage(Message msg) {
		activity.progressDialog.dismiss();
		switch (msg.what) {
		case 1: // 服务端返回正确结果，取消收藏函数
			activity.shareButton
					.setBackgroundColor(100);
			activity.shareButton
					.setBackgroundResource(R.drawable.collect_off);

			Toast.makeText(activity, msg.obj.toString(), Toast.LENGTH_SHORT)
					.show(); // 取消成功，toast提示是否取消成功给用户耳星
			activity.collected = false;
			break;
		case 0:
			Toast.makeText(activity, msg.obj.toString(), Toast.LENGTH_SHORT)
					.show();
			break;
		case -1:
			break;
		}
	}
}
