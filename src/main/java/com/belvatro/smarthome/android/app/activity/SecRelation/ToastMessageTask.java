/*
 * Shows a short toast of the message; "" + message turns null into the text "null", and it must
 * run on a Looper thread.
 */
package com.belvatro.smarthome.android.app.activity.SecRelation;

import android.widget.Toast;

class ToastMessageTask implements Runnable {
	ToastMessageTask(final AddFriendsSeetingActivity activity, final String message) {
		this.activity = activity;
		this.message = message;
	}
	
	final AddFriendsSeetingActivity activity;
	private final String message;
	
	@Override
	public void run() {
		Toast.makeText(activity, "" + message, Toast.LENGTH_SHORT).show();
	}
}
