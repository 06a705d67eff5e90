/*
 * Handles the update reply by first dismissing the progress dialog. On what 1 it toasts success
 * and closes the screen. On 0 it shows the message in obj, and on -1 it shows a generic failure.
 */
package com.belvatro.smarthome.android.app.v3.myhomepage;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.common.UIHandler;

class GoodAtUpdateHandler extends Handler {
	final GoodAtUpdateActivity activity;

	GoodAtUpdateHandler(GoodAtUpdateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.progressDialog.dismiss();
		if (msg.what == 1) {// 成功
			try {
				UIHandler.showToast(activity.context,
						"更新成功");
				activity.finish();
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if (msg.what == 0) {// 失败
			// obj must be non-null on this path.
			UIHandler.showToast(activity.context,msg.obj.toString());
		} else if (msg.what == -1) {// 异常
			UIHandler.showToast(activity.context, "更新失败");
		} else if (msg.what > 1) {// 通知信息

		}
	}
}
