package com.belvatro.smarthome.android.app.ui;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.activity.MainActivity;
import com.belvatro.smarthome.android.app.app.AppContext;

/**
 * Handles the apply result on the UI thread. The progress dialog is dismissed for every outcome.
 */
class ApplyApproveResultHandler extends Handler {
	final ApplyApproveActivity activity;
	private final String account;
	private final String token;
	private final String userId;
	private final String password;

	ApplyApproveResultHandler(ApplyApproveActivity ctx, String account, String token, String userId, String password){
		activity = ctx;
		this.account = account;
		this.token = token;
		this.userId = userId;
		this.password = password;
	}
	
	@Override
	public void handleMessage(Message msg) {
		activity.progressDialog.dismiss();
		// On success the message text is toasted, the four values are stored on the application
		// context, MainActivity opens and this screen finishes.
		if (msg.what == 1) {
			Toast.makeText(activity,
					"" + msg.obj.toString(), Toast.LENGTH_SHORT)
					.show();
			AppContext appContext = (AppContext)activity.getApplication();
			appContext.setCertifyName(account);
			appContext.setCertifyUnit(token);
			appContext.setCertifyPosition(userId);
			appContext.setCertifyMobile(password);
			Intent intent = new Intent();
			intent.setClass(activity, MainActivity.class);
			activity.startActivity(intent);
			activity.finish();
		} else if (msg.what == 0) {
			Toast.makeText(activity,
					msg.obj.toString(), Toast.LENGTH_LONG).show();
		} else if (msg.what == -1) {

		}
	}
}
