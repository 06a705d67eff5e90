/*
 * Pull-to-refresh and load-more handler for ShareChannelListFragment's list. Refresh stamps the
 * time, clears the loaded ids and queued messages, re-enables loading more and reloads page 1.
 * Load-more takes one of three paths: it defers to the fragment's item action while a refresh is
 * pending, posts NoMoreDataRunnable when the next page is out of range, or otherwise advances the
 * page and reloads.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.text.format.DateUtils;

import com.belvatro.smarthome.android.app.common.UIHandler;
import com.belvatro.smarthome.android.app.widget.XListViewListener;

class ShareChannelPullListener implements XListViewListener {
    final ShareChannelListFragment fragment;

    ShareChannelPullListener(ShareChannelListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        String label = DateUtils.formatDateTime(fragment.getActivity(), System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
        fragment.listView.setRefreshTime(label);
        fragment.pendingRefresh = false;
        // Clearing the id set lets ShareRecordLoadTask queue rows it has already seen once more.
        fragment.loadedIds.clear();
        fragment.messageQueue.clear();
        fragment.handler.post(new ShowLoadMoreRunnable(this));
        fragment.lastScrollTop = 0;
        fragment.reload("1", String.valueOf(fragment.pageSize));
        fragment.listView.setAdapter(fragment.adapter);
        if ( fragment.listView != null ) {
            UIHandler.resetListView(fragment.listView);
        }
        fragment.page = 1;
    }

    @Override
    public void onLoadMore() {
        // While a refresh is pending, load-more runs the fragment's item action instead of
        // fetching a page.
        if (fragment.pendingRefresh) {
            fragment.itemListener.onAction();
            return;
        }
        // The range check uses the current page before it is incremented; for example, page 3 with
        // pageSize 20 is checked, and then page 4 is requested.
        if ( !this.fragment.isWithinLimit(""+fragment.page, ""+fragment.pageSize) ) {
            fragment.handler.post(new NoMoreDataRunnable(this));
            return;
        }
        fragment.page++;
        fragment.reload(String.valueOf(fragment.page), String.valueOf(fragment.pageSize));
        UIHandler.resetListView(fragment.listView);
    }
}
