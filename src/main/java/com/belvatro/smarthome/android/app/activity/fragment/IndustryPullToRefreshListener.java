/*
 * Pulling the industry list calls the fragment's loadJsonItems, and the refresh indicator stays
 * until onRefreshComplete is called, which IndustryListHandler does for every message it handles.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Pulling the industry list loads its data again.
 */
class IndustryPullToRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final IndustryListFragment fragment;

    IndustryPullToRefreshListener(IndustryListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        fragment.loadJsonItems();
    }
}
