/*
 * Shows the password reset reply's msg as a long toast over the activity; PasswordResetTask posts
 * it to the activity's handler so it runs on the UI thread.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import android.widget.Toast;

import com.belvatro.generate.Enterprise.resetEnterprisePSW.ResetEnterprisePSWResult;

class PasswordResetToastTask implements Runnable {
	final PasswordResetTask task;
	private final ResetEnterprisePSWResult result;

	PasswordResetToastTask(PasswordResetTask task, ResetEnterprisePSWResult result) {
		this.task = task;
		this.result = result;
	}

	@Override
	public void run() {
		Toast.makeText(task.activity, result.msg, Toast.LENGTH_LONG).show();
	}
}
