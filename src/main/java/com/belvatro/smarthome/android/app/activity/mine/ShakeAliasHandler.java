/*
 * Message dispatcher for the shake screen. Code 1 stops the sensor and runs onShake, code 2 only
 * drops queued copies of itself, and code 3 registers the sensor again if canShake allows.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import android.os.Handler;
import android.os.Message;

class ShakeAliasHandler extends Handler {

	final ShakeAliasActivity activity;

	ShakeAliasHandler(ShakeAliasActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1: {
			// Removing the queued copies first means a burst of code 1 messages runs onShake only
			// once.
			removeMessages(msg.what);
			activity.unregisterSensor();
			activity.onShake();
			break;
		}

		case 2: {
			removeMessages(msg.what);
			break;
		}

		case 3: {
			if (activity.canShake()) {
				activity.registerSensor();
			}
			break;
		}

		default:
			break;
		}

		super.handleMessage(msg);
	}

}
