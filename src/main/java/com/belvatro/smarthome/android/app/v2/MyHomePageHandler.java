/*
 * Handler built for MyHomePageActivity and tied to the looper of the thread that constructs it; it
 * separates incoming messages with what 1 and 0.
 */
package com.belvatro.smarthome.android.app.v2;

import android.os.Handler;
import android.os.Message;

class MyHomePageHandler extends Handler {
	final MyHomePageActivity activity;
	
	MyHomePageHandler(MyHomePageActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		// No message currently triggers any action here.
		if (msg.what == 1) {
			
		} else if (msg.what == 0) {
			
		}
	}
}
