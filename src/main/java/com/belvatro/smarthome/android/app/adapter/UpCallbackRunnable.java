/*
 * Runs on the adapter's uiHandler after a successful up request and calls the adapter's moveUpOne
 * with that post.
 */
package com.belvatro.smarthome.android.app.adapter;

class UpCallbackRunnable implements Runnable {
	final UpActionRunnable owner;
	UpCallbackRunnable(UpActionRunnable upActionRunnable) {
		owner = upActionRunnable;
	}

	@Override
	public void run() {
		owner.owner.owner.moveUpOne(owner.owner.post);

	}

}
