/*
 * Handles the result of a share upload. The progress dialog is always dismissed first. Code 1 then
 * shows the message with 发布成功! appended and closes the screen, and code 0 shows the message for
 * longer and leaves the screen open.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

class ShareResultHandler extends Handler {
	final FaBuShareActivity activity;

	ShareResultHandler(FaBuShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
			this.activity.progressDialog.dismiss();
			// Code -1 and any other code change nothing beyond the dismissal.
			if (msg.what == 1) {
				org.holoeverywhere.widget.Toast
						.makeText(this.activity, msg.obj.toString() + "发布成功!", org.holoeverywhere.widget.Toast.LENGTH_SHORT).show();
				this.activity.finish();
			} else if (msg.what == 0) {
				org.holoeverywhere.widget.Toast.makeText(this.activity, msg.obj.toString(),
						org.holoeverywhere.widget.Toast.LENGTH_LONG).show();
			} else if (msg.what == -1) {

			}
	}
}
