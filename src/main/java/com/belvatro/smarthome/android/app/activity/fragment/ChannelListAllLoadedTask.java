/*
 * Marks the channel list as fully loaded on the UI thread: it re-attaches the adapter, shows the
 * all-loaded footer, stops the load-more state, disables further loading and shows a long toast.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.widget.Toast;

/**
 * 已经全部加载任务
 *
 */
class ChannelListAllLoadedTask implements Runnable {
    final ChannelListFragment fragment;
    ChannelListAllLoadedTask(ChannelListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
    public void run() {
		fragment.listView.setAdapter(fragment.listAdapter);// 重新加载
		fragment.listView.setFooterText("已全部加载完成");
		fragment.listView.stopLoadMore();// 重置底部

		fragment.listView.setPullLoadEnable(false);

		Toast.makeText(fragment.getActivity(), "已全部加载完成",
				Toast.LENGTH_LONG).show();
	}
}
