/*
 * Posted on the UI handler when the list has no more pages: it sets the all-loaded footer text,
 * stops the load-more state, disables pulling to load more and shows a long toast.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.widget.Toast;

/**
 * 已经全部加载任务
 *
 */
class AllLoadedFooterTask implements Runnable {
    final ChannelListPullListener pullListener;
    AllLoadedFooterTask(ChannelListPullListener pullListener) {
        this.pullListener = pullListener;
    }

	@Override
    public void run() {
		pullListener.fragment.listView.setFooterText("已全部加载完成");
		pullListener.fragment.listView.stopLoadMore();// 重置底部
		pullListener.fragment.listView.setPullLoadEnable(false);
		Toast.makeText(pullListener.fragment.getActivity(), "已全部加载完成",
				Toast.LENGTH_LONG).show();
	}
}
