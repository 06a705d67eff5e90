/*
 * Posted to the activity's handler after registrant levels change, it tells the list adapter to
 * redraw; it skips a null adapter and prints any error.
 */
package com.belvatro.smarthome.android.app.ui;

class EventBaoMingNotifyRunnable implements Runnable {
	final EventBaoMingFetchRunnable parent;

	EventBaoMingNotifyRunnable(EventBaoMingFetchRunnable parent) {
		this.parent = parent;
	}

	@Override
	public void run() {
		// this is in UI thread
		try {
			if (parent.parent.activity.listAdapter != null) {
				parent.parent.activity.listAdapter.notifyDataSetChanged();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
