/*
 * Ends the list's load-more animation; it is posted before each page query starts.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

class LoadMoreIndicatorRunnable implements Runnable {
	final ShareChannelLoadTask task;

	LoadMoreIndicatorRunnable(ShareChannelLoadTask task) {
		this.task = task;
	}

	public void run() {
		this.task.loader.fragment.listView.stopLoadMore();
	}
}
