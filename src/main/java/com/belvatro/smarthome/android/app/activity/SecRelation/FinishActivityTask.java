/*
 * Closes the given settings activity when run, holding only that activity reference.
 */
package com.belvatro.smarthome.android.app.activity.SecRelation;

class FinishActivityTask implements Runnable {
	FinishActivityTask(final AddFriendsSeetingActivity activity) {
		this.activity = activity;
	}
	
	final AddFriendsSeetingActivity activity;
	
	@Override
	public void run() {
		activity.finish();
	}
}
