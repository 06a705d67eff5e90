/*
 * Handles the sign-up reply for BaoMingDialog, dismissing its progress dialog on every message.
 * What 1 asks whether to set a reminder, with buttons for one day ahead, three days ahead or none.
 * What 0 shows the server text and restores the submit button.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.app.ApiException;

import org.holoeverywhere.app.AlertDialog;

class SignupResultHandler extends Handler {

	final BaoMingDialog dialog;

	SignupResultHandler(BaoMingDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void handleMessage(Message msg) {
		dialog.progressDialog.dismiss();
		if (msg.what == 1) { // 报名成功
			final AlertDialog.Builder builder = new AlertDialog.Builder(dialog);
			builder.setMessage("报名成功，是否需要在活动开始前提醒您？");
			builder.setTitle("提示");
			builder.setPositiveButton("提前1天提醒", new AlarmReminderClickListener(this));
			builder.setNeutralButton("提前3天提醒", new SetAlarmClickListener(this));
			builder.setNegativeButton("不需要", new SignupFinishOnClickListener(this));
			builder.create().show();
		} else if (msg.what == 0) {
			Toast.makeText(dialog, msg.obj.toString(), Toast.LENGTH_LONG).show();
			// The button hidden on submit comes back, so the form can be sent again.
			dialog.submitButton.setVisibility(View.VISIBLE);
		} else {
			// Any non-null obj here is cast to ApiException, so another type would throw
			// ClassCastException.
			if (msg.obj != null) {
				((ApiException) msg.obj).showToast(dialog);
			}
			dialog.submitButton.setVisibility(View.VISIBLE);
		}
	}
}
