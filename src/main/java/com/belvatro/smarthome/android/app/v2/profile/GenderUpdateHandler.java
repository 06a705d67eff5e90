/*
 * Handler for the gender request result. A what of 1 prints the new gender to stdout, and every
 * other code, including 0 and -1, produces no output.
 */
package com.belvatro.smarthome.android.app.v2.profile;

import android.os.Handler;
import android.os.Message;

class GenderUpdateHandler extends Handler {
	final ProfileView owner;
	private final String gender;
	
	GenderUpdateHandler(ProfileView owner, String gender) {
		this.owner = owner;
		this.gender = gender;
	}
	
	public void handleMessage(Message msg) {
		if (msg.what == 1) {
			try {
				System.out.println("性别更新成功！更改只改之后的性别为："
						+ gender);
			} catch (Exception e) {
				e.printStackTrace();

			}
		} else if (msg.what != 0) {
			int i = msg.what;
		}

	}
}
