/*
 * Runnable that calls ShakeAliasActivity.loadAliases(), so alias loading can be handed to a thread
 * or handler.
 */
package com.belvatro.smarthome.android.app.activity.mine;

class ShakeAliasLoadRunnable implements Runnable {

	final ShakeAliasActivity activity;

	ShakeAliasLoadRunnable(ShakeAliasActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		this.activity.loadAliases();
	}

}
