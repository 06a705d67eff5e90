/*
 * Handles the profile update result. It dismisses the progress dialog first. On 1 it shows a
 * success toast and finishes the activity, on 0 it toasts the message object's text, and on -1 it
 * shows a generic failure toast.
 */
package com.belvatro.smarthome.android.app.v3.myhomepage;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.common.UIHandler;

class UserProfileResultHandler extends Handler {
	
	final UserProfileUpdateActivity activity;
	
	UserProfileResultHandler(UserProfileUpdateActivity activity){
		this.activity = activity;
	}
	@Override
	public void handleMessage(Message msg) {
		activity.progressDialog.dismiss();
		if (msg.what == 1) {
			try {
				UIHandler.showToast(activity.context, "更新成功");
				activity.finish();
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
