/*
 * Runs on the adapter's uiHandler after a successful top request and calls the adapter's moveToTop
 * with that post.
 */
package com.belvatro.smarthome.android.app.adapter;

class TopCallbackRunnable implements Runnable {
	final TopActionRunnable owner;

	TopCallbackRunnable(TopActionRunnable topActionRunnable) {
		owner = topActionRunnable;
	}

	@Override
	public void run() {
		owner.owner.owner.moveToTop(owner.owner.post);
	}

}
