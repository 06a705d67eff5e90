/*
 * Posted on the list's handler once paging has reached its limit. It marks the footer as fully
 * loaded, stops the load-more state, disables pulling for more and shows a long toast.
 */
package com.belvatro.smarthome.android.app.view;

import org.holoeverywhere.widget.Toast;

class LoadCompleteRunnable implements Runnable {
	final NetworkListFragment fragment;
	LoadCompleteRunnable(NetworkListFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public void run() {
		fragment.listView.setFooterText("已全部加载完成");
		fragment.listView.stopLoadMore();
		fragment.listView.setPullLoadEnable(false);
		Toast.makeText(fragment.getActivity(), "已全部加载完成", Toast.LENGTH_LONG).show();
	}
}
