/*
 * Delayed task posted by FoundDataHandler that scrolls the activity's contentScroll back to its
 * top-left corner.
 */
package com.belvatro.smarthome.android.app.ui;

import android.util.Log;

class ScrollTopRunnable implements Runnable {
	final FoundDataHandler handler;

	ScrollTopRunnable(FoundDataHandler handler) {
		this.handler = handler;
	}

	public void run() {
		Log.d("Ruiwen", "TOP");
		this.handler.activity.contentScroll.scrollTo(0, 0);
	}
}
