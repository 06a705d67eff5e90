/*
 * Click listener that, once the activity's cooldown is over, stores its value as the default
 * group, disables restart and starts the capture animation. Before that, it toasts a message built
 * around the remaining hours.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import android.view.View;
import android.widget.Toast;

class TimeLimitClickListener implements View.OnClickListener {

	final ShakeAliasActivity activity;
	String value;
	
	public TimeLimitClickListener(ShakeAliasActivity activity, String value) {
		super();
		this.activity = activity;
		this.value = value;
	}

	@Override
	public void onClick(View view) {
		// The early return leaves defaultGroup and restartEnabled unchanged while the cooldown is
		// still running.
		if (!this.activity.isCooldownOver()) {
			String message = "\u8fd8\u5269" + ShakeAliasActivity.remainingHours() + "\u5c0f\u65f6\u5594";
			Toast.makeText(this.activity, message, 500).show();
			return;
		}
		this.activity.defaultGroup=value;
		activity.restartEnabled = false;
		activity.animateCapture();
	}
}
