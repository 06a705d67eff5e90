/*
 * Shows a toast with the stored text and duration, using the application instance as Context. Any
 * exception from creating or showing it is swallowed, so a failure is silent.
 */
package com.belvatro.smarthome.android.app.common;

import android.widget.Toast;

import com.belvatro.smarthome.android.app.BelvatroApplication;

class ToastRunnable implements Runnable {

	private final String text;
	private final int duration;

	ToastRunnable(String text, int duration) {
		this.text = text;
		this.duration = duration;
	}

	@Override
	public void run() {
		try {
            Toast.makeText(BelvatroApplication.getInstance(), text, duration).show();
        } catch (Exception e) {
		}

	}

}
