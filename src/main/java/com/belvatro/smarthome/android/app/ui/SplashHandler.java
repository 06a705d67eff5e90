/*
 * Sorts splash-screen messages by their what code, putting 1 or 0 in one branch and -1 in another;
 * neither branch changes any state.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

class SplashHandler extends Handler {
	final SplashActivity activity;
	
	SplashHandler(SplashActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1 || msg.what == 0) {
		} else if (msg.what == -1) {
		}
	}
}
