/*
 * Reads pendingArg from the owner's AppContext, clamps it to 0..99, and sets it as the app badge
 * count; e.g. 150 becomes 99 and -3 becomes 0. Exceptions are printed.
 */
package com.belvatro.smarthome.android.app.app;

import android.util.Log;

import com.belvatro.smarthome.android.badge.BadgeNotifier;

class ClampedSumTask implements Runnable {
	final BackgroundTaskRunnable owner;

	ClampedSumTask(BackgroundTaskRunnable owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		try {
			int sum = owner.appContext.pendingArg;

			if (sum > 99) {
				sum = 99;
			} else if (sum < 0) {
				sum = 0;
			}

			Log.e("Ruiwen", "sum = " + sum);
			BadgeNotifier.setBadgeCount(
					AppContext.registerLifecycleCallbacks(), sum);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
