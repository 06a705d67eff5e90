/*
 * Main-thread handler for the result of a delete request. With what 1 it shows a success toast and
 * closes the activity, with what 0 it shows msg.obj as a toast, and it ignores what -1.
 */
package com.belvatro.smarthome.android.app.v3.myhomepage;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.common.UIHandler;

class DeleteEducationHandler extends Handler {

	final EducationInfoActivity activity;

	DeleteEducationHandler(EducationInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1) {
			try {
				// If the toast or finish throws, the exception is printed and swallowed.
				UIHandler.showToast(activity.context, "删除成功");
				activity.finish();
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if (msg.what == 0) {
			UIHandler.showToast(activity.context, msg.obj.toString());
		} else if (msg.what == -1) {

		}
	}
}
