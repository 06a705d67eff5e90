/*
 * Sets the fragment's adapter on the list and puts it back into load-more mode, with the load-more
 * footer text and pull-to-load enabled.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

class ShareChannelLoadMoreUpdater implements Runnable {
	final ShareChannelListFragment fragment;

	ShareChannelLoadMoreUpdater(ShareChannelListFragment fragment) {
		this.fragment = fragment;
	}

	public void run() {
		this.fragment.listView.setAdapter(this.fragment.adapter);
		this.fragment.listView.setFooterText("加载更多");
		this.fragment.listView.setPullLoadEnable(true);
	}
}
