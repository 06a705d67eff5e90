/*
 * Handler for a profile update result. A what of 1 stores the submitted value in
 * AppContext.currentCompany and shows a success toast. A what of 0 shows the text of msg.obj, and
 * other codes do nothing.
 */
package com.belvatro.smarthome.android.app.v2.profile;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.AppContext;

import org.holoeverywhere.widget.Toast;

class UpdateResultHandler extends Handler {
	final ProfileView owner;
	private final String value;
	
	UpdateResultHandler(ProfileView owner, String value) {
		this.owner = owner;
		this.value = value;
	}

	@Override
	public void handleMessage(Message msg) {

		if (msg.what == 1) {
			try {
				// The static field changes only after the server confirms success.
				AppContext.currentCompany=value; 
				Toast.makeText(owner.context, "更新成功", Toast.LENGTH_SHORT).show();			

			} catch (Exception e) {
				e.printStackTrace();

			}
		} else if (msg.what == 0) {
			Toast.makeText(owner.context, msg.obj.toString(), Toast.LENGTH_SHORT).show();			

		} else {
			int i = msg.what;
		}

	}
}
