/*
 * Shows a short success toast on the handler's thread when a delete message arrives with what 1.
 * Messages with what 0, -1 or any other code change nothing on screen.
 */
package com.belvatro.smarthome.android.app.v2.profile;

import android.os.Handler;
import android.os.Message;

import org.holoeverywhere.widget.Toast;

class DeleteResultHandler extends Handler {
	final ExperienceItemView owner;

	DeleteResultHandler(ExperienceItemView owner) {
		this.owner = owner;
	}

	public void handleMessage(Message msg) {
		if (msg.what != 1) {
			if (msg.what != 0) {
				int what = msg.what;
			}
		} else {
			try {
				Toast.makeText(this.owner.context, "删除成功", Toast.LENGTH_SHORT).show();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
