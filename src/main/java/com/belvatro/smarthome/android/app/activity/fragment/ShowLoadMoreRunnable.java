/*
 * Runnable that restores the load-more footer text and turns pull-to-load back on, reversing
 * NoMoreDataRunnable.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

class ShowLoadMoreRunnable implements Runnable {
    final ShareChannelPullListener owner;

    ShowLoadMoreRunnable(ShareChannelPullListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.fragment.listView.setFooterText("加载更多");
        owner.fragment.listView.setPullLoadEnable(true);
    }
}
