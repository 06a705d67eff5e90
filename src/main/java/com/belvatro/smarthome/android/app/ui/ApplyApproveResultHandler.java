/*
 * Handles the result of an approval request on the UI thread. It always dismisses the activity's
 * progress dialog first. On code 1 it shows the message, stores the nickname, company, position
 * and phone given at construction in AppContext, and switches to MainActivity. On code 0 it only
 * shows the message text, and on -1 it does nothing more.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.activity.MainActivity;
import com.belvatro.smarthome.android.app.app.AppContext;

class ApplyApproveResultHandler extends Handler {
	final ApplyApproveActivity activity;
	private final String nickname;
	private final String company;
	private final String position;
	private final String phone;

	ApplyApproveResultHandler(ApplyApproveActivity ctx, String nickname, String company, String position, String phone){
		activity = ctx;
		this.nickname = nickname;
		this.company = company;
		this.position = position;
		this.phone = phone;
	}
	
	@Override
	public void handleMessage(Message msg) {
		// The dialog is dismissed before the code is checked, so it closes for every code,
		// including ones no branch handles.
		activity.progressDialog.dismiss();
		if (msg.what == 1) {
			Toast.makeText(activity,
					"" + msg.obj.toString(), Toast.LENGTH_SHORT)
					.show();
			AppContext appContext = (AppContext)activity.getApplication();
			appContext.setCertifyName(nickname);
			appContext.setCertifyUnit(company);
			appContext.setCertifyPosition(position);
			appContext.setCertifyMobile(phone);
			Intent intent = new Intent();
			intent.setClass(activity, MainActivity.class);
			activity.startActivity(intent);
			// finish() removes the apply screen from the back stack, so pressing back from
			// MainActivity does not return to it.
			activity.finish();
		} else if (msg.what == 0) {
			Toast.makeText(activity,
					msg.obj.toString(), Toast.LENGTH_LONG).show();
		} else if (msg.what == -1) {

		}
	}
}
