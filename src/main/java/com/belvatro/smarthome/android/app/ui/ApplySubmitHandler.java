/*
 * Handles the submit reply for ApplyApprove_Re_Activity, dismissing the progress dialog for every
 * message first. On what 1 it toasts, stores the name, company, position and phone into AppContext
 * and closes the activity. On what 0 it shows a long toast and keeps the form open.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.app.AppContext;

class ApplySubmitHandler extends Handler {

	final ApplyApprove_Re_Activity activity;
	private final String name;
	private final String company;
	private final String position;
	private final String phone;

	ApplySubmitHandler(ApplyApprove_Re_Activity activity, String name, String company,
			String position, String phone) {
		this.activity = activity;
		this.name = name;
		this.company = company;
		this.position = position;
		this.phone = phone;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.progressDialog.dismiss();
		if (msg.what == 1) {
			Toast.makeText(activity, msg.obj.toString(), Toast.LENGTH_SHORT).show();
			final AppContext appContext = (AppContext) activity.getApplication();
			// These values come from the constructor, not from the edit fields at the time the
			// reply arrives.
			appContext.setCertifyName(name);
			appContext.setCertifyUnit(company);
			appContext.setCertifyPosition(position);
			appContext.setCertifyMobile(phone);
			activity.finish();
		} else if (msg.what == 0) {
			Toast.makeText(activity, msg.obj.toString(), Toast.LENGTH_LONG).show();
		} else {
		}
	}
}
