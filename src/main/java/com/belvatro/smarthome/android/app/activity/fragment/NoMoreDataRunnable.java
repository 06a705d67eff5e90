/*
 * Runnable posted by ShareChannelPullListener when no further page is available. It sets the list
 * footer to an all-loaded message, ends the load-more state, turns pull-to-load off and shows the
 * same message as a long toast.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

class NoMoreDataRunnable implements Runnable {
    final ShareChannelPullListener owner;

    NoMoreDataRunnable(ShareChannelPullListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.fragment.listView.setFooterText("已全部加载完成");
        owner.fragment.listView.stopLoadMore();
        owner.fragment.listView.setPullLoadEnable(false);
        org.holoeverywhere.widget.Toast.makeText(owner.fragment.getActivity(), "已全部加载完成", android.widget.Toast.LENGTH_LONG).show();
    }
}
