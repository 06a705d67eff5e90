/*
 * Posted to the activity's handler by EventBaoMingFetchRunnable, it toasts the server reply's msg
 * on the UI thread; optString yields empty text when msg is absent, and any error is printed.
 */
package com.belvatro.smarthome.android.app.ui;

import org.json.JSONObject;

class EventBaoMingToastRunnable implements Runnable {
	final EventBaoMingFetchRunnable parent;
	private final JSONObject response;

	EventBaoMingToastRunnable(EventBaoMingFetchRunnable parent, JSONObject response) {
		this.parent = parent;
		this.response = response;
	}

	@Override
	public void run() {
		// this is in UI thread
		try {
			org.holoeverywhere.widget.Toast.makeText(parent.parent.activity,
					"" + response.optString("msg"),
					100).show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
