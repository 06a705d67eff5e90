/*
 * Pull-to-refresh and load-more handler for UserShareFragment. Refresh stamps the time, resets the
 * list view and sets the page index back to 1. Load-more advances the page and requests that page
 * from the network. It then restarts the fragment's cursor loader with a sort order whose limit
 * covers every page loaded so far.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.text.format.DateUtils;

import com.belvatro.smarthome.android.app.common.UIHandler;
import com.belvatro.smarthome.android.app.widget.XListViewListener;

class UserShareRefreshListener implements XListViewListener {
    final UserShareFragment fragment;

    UserShareRefreshListener(UserShareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        String label = DateUtils.formatDateTime(fragment.getActivity(), System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
        fragment.listView.setRefreshTime(label);

        if ( fragment.listView != null ) {
            UIHandler.resetListView(fragment.listView);
        }
        fragment.pageIndex = 1;
    }

    @Override
    public void onLoadMore() {
        fragment.pageIndex ++;
        fragment.requestPage(fragment.networkService, String.valueOf(fragment.pageIndex), String.valueOf(fragment.pageSize));
        UIHandler.resetListView(fragment.listView);
        String limit = null;
        if ( fragment.query != null ) {
            // For example, pageIndex 3 and pageSize 20 give a clause ending in limit 60 offset 0,
            // so the reload reads the first 60 rows, not only the newest 20. Without a query, the
            // sort order is null.
            limit = fragment.query.getTitle()
                    + ' ' + fragment.query.getDesc()
                    + " limit "
                    + fragment.pageIndex * fragment.pageSize
                    + " offset 0";
        }
        if ( fragment.cursorLoader != null ) {
            // A started loader is stopped first so its sort order can be changed; restartLoader
            // then reruns it with the fragment as callbacks.
            if ( fragment.cursorLoader.isStarted() ) {
                fragment.cursorLoader.stopLoading();
            }
            fragment.cursorLoader.setSortOrder(limit);
            fragment.getLoaderManager().restartLoader(0, null, fragment);
        }
    }
}
