/*
 * On what 1, copies name, phone and company from the first entry of the JSONArray in msg.obj into
 * the sign-up dialog's fields; other messages are ignored.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import org.json.JSONArray;
import org.json.JSONObject;

class UserInfoHandler extends Handler {

	final BaoMingDialog dialog;

	UserInfoHandler(BaoMingDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1) {
			try {
				final JSONObject org = (JSONObject) ((JSONArray) msg.obj)
						.opt(0);
				System.out.println(org.getString("UID"));
				// Fields are set in order and any exception is swallowed, so a missing UMobile
				// leaves the name filled and the rest unchanged.
				dialog.nameEdit.setText(org.getString("UTName"));
				dialog.phoneEdit.setText(org.getString("UMobile"));
				dialog.companyEdit.setText(org.getString("CName"));
			} catch (final Exception e) {

			}
		} else if (msg.what == 0) {

		} else {

		}
	}
}
