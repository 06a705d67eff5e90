/*
 * Handles the name and sex update result on the handler's thread. It first dismisses the progress
 * dialog. On 1 it stores the new name in AppContext.currentCertifyPosition and shows a success
 * toast, on 0 it toasts the message object's text, and on -1 it shows a generic failure toast.
 */
package com.belvatro.smarthome.android.app.v3.myhomepage;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.UIHandler;

class NameSexResultHandler extends Handler {
	private final String newName;
	final NameSexUpdateActivity activity;

	NameSexResultHandler(NameSexUpdateActivity activity, String newName) {
		this.activity = activity;
		this.newName = newName;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.progressDialog.dismiss();
		if (msg.what == 1) {
			try {
				AppContext.currentCertifyPosition = newName;
				UIHandler.showToast(activity.context, "更新成功");
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if (msg.what == 0) {
			UIHandler.showToast(activity.context, msg.obj.toString());
		} else if (msg.what == -1) {
			UIHandler.showToast(activity.context, "更新失败");
		}
	}
}
