/*
 * Restarts the fragment's loader with id 0, so any earlier load is dropped and the fragment's
 * callbacks receive fresh data.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

class InitLoaderRunnable implements Runnable {
	final ShareChannelListFragment fragment;

	InitLoaderRunnable(ShareChannelListFragment fragment) {
		this.fragment = fragment;
	}

	public void run() {
		this.fragment.getActivity().getSupportLoaderManager().restartLoader(0, null, this.fragment);
	}
}
