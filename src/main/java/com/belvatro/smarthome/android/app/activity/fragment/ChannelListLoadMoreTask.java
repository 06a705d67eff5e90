/*
 * Re-attaches the channel list adapter and puts the footer back into load-more mode with pulling
 * to load enabled, undoing the all-loaded footer state.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

class ChannelListLoadMoreTask implements Runnable {
    final ChannelListFragment fragment;


    ChannelListLoadMoreTask(ChannelListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
    	fragment.listView.setAdapter(fragment.listAdapter);// 重新加载
    	fragment.listView.setFooterText("加载更多");
    	fragment.listView.setPullLoadEnable(true);
    }
}
