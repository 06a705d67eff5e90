/*
 * Posted while more pages may follow; it resets the footer text and turns pull-to-load back on.
 */
package com.belvatro.smarthome.android.app.view;

class LoadMoreRunnable implements Runnable {
	final NetworkListFragment fragment;
	LoadMoreRunnable(NetworkListFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public void run() {
		fragment.listView.setFooterText("加载更多...");
		fragment.listView.setPullLoadEnable(true);
	}
}
