/*
 * Handler for SaveFirstThread results. A what of 1 shows a short success toast on the panel's
 * context, and codes 0, -1 and any other produce no output.
 */
package com.belvatro.smarthome.android.app.v2.profile;

import android.os.Handler;
import android.os.Message;

import org.holoeverywhere.widget.Toast;

class SaveFirstResultHandler extends Handler {
	final ProfileFormPanel owner;

	SaveFirstResultHandler(ProfileFormPanel owner) {
		this.owner = owner;
	}
	
	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1) {
			try {
				Toast.makeText(owner.context, "更新成功", Toast.LENGTH_SHORT).show();
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if (msg.what != 0) {
			int i = msg.what;
		}
	}
}
