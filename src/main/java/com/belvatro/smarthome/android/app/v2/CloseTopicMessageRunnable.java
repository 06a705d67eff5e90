/*
 * Shows a toast on the OpenTopicRunnable's activity, made of the "关闭讨论区:" prefix followed by the
 * server message. OpenTopicRunnable posts it through the activity's handler.
 */
package com.belvatro.smarthome.android.app.v2;

import org.holoeverywhere.widget.Toast;

class CloseTopicMessageRunnable implements Runnable {
	final OpenTopicRunnable parent;
	private final String message;

	CloseTopicMessageRunnable(OpenTopicRunnable parent,
			String message) {
		this.parent = parent;
		this.message = message;
	}

	public void run() {
		// An exception from building or showing the toast is printed and swallowed.
		try {
			Toast
					.makeText(this.parent.activity, "关闭讨论区:" + this.message, 100)
					.show();
			return;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
