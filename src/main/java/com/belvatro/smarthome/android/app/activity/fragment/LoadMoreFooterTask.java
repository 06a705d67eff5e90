/*
 * Restores the channel list footer to its load-more text and re-enables pulling to load more;
 * posted on the UI handler during a refresh.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

/**
 * 加载更多
 */
class LoadMoreFooterTask implements Runnable {

    final ChannelListPullListener pullListener;

	LoadMoreFooterTask(ChannelListPullListener pullListener) {
        this.pullListener = pullListener;
    }

	@Override
    public void run() {
		pullListener.fragment.listView.setFooterText("加载更多");
		pullListener.fragment.listView.setPullLoadEnable(true);
	}
}
