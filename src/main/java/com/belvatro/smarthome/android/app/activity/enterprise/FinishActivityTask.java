/*
 * Closes the password activity; PasswordResetTask posts it only after an "ok" reset, behind the
 * toast task.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

class FinishActivityTask implements Runnable {
	final PasswordResetTask task;

	FinishActivityTask(PasswordResetTask task) {
		this.task = task;
	}

	@Override
	public void run() {
		task.activity.finish();
	}
}
