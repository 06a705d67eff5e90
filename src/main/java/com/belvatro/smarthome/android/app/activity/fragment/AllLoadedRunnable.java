/*
 * Marks the share list as fully loaded: the footer shows the all-loaded text, the load-more
 * animation ends, pull-to-load is turned off and a long toast repeats the text.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import org.holoeverywhere.widget.Toast;

class AllLoadedRunnable implements Runnable {
	final ShareChannelLoadTask task;
	
	AllLoadedRunnable(ShareChannelLoadTask task) {
		this.task = task;
	}
	
	public void run() {
		this.task.loader.fragment.listView.setFooterText("已全部加载完成");
		this.task.loader.fragment.listView.stopLoadMore();
		this.task.loader.fragment.listView.setPullLoadEnable(false);
		Toast.makeText(this.task.loader.fragment.getActivity(), "已全部加载完成", Toast.LENGTH_LONG).show();
	}
}
