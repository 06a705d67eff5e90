/*
 * Runs a Runnable and logs any Exception it throws under ThreadPool instead of letting it escape;
 * Errors still propagate.
 */
package com.belvatro.smarthome.android.app.concurrence;

import android.util.Log;

/**
 * 并发
 *
 */
class SafeRunnable implements Runnable {

	private final Runnable task;

	SafeRunnable(Runnable task) {
		this.task = task;
	}

	@Override
	public void run() {
		try {
			task.run();
		} catch (Exception ex) {
			Log.e("ThreadPool", String.valueOf(ex.getMessage()), ex);
		}

	}
}
