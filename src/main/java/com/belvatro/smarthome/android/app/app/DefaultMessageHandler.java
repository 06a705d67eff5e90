/*
 * Handler that branches on the message's what value: 1, 0, or anything else.
 */
package com.belvatro.smarthome.android.app.app;

import android.os.Handler;
import android.os.Message;

class DefaultMessageHandler extends Handler {
	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1) {
		} else if (msg.what == 0) {
		} else {
		}
	}
}
