/*
 * Sets the fragment's adapter on the list, then shows the all-loaded state: footer text, load-more
 * stopped, pull-to-load disabled and a long toast.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import org.holoeverywhere.widget.Toast;

class ShareChannelAllLoadedUpdater implements Runnable {
	final ShareChannelListFragment fragment;

	ShareChannelAllLoadedUpdater(ShareChannelListFragment fragment) {
		this.fragment = fragment;
	}

	public void run() {
		this.fragment.listView.setAdapter(this.fragment.adapter);
		this.fragment.listView.setFooterText("已全部加载完成");
		this.fragment.listView.stopLoadMore();
		this.fragment.listView.setPullLoadEnable(false);
		Toast.makeText(this.fragment.getActivity(), "已全部加载完成", Toast.LENGTH_LONG).show();
	}
}
