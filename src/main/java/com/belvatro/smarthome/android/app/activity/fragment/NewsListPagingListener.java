/*
 * Pull-to-refresh and load-more handler for NewsListFragment. Refresh stamps the refresh time,
 * requests page 1 from the news service, and resets the page counter. Load-more requests the next
 * page, then widens the local query's sort order to cover every page loaded so far and restarts
 * the fragment's cursor loader so the list re-reads the database.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.text.format.DateUtils;

import com.belvatro.smarthome.android.app.common.UIHandler;
import com.belvatro.smarthome.android.app.widget.XListViewListener;

class NewsListPagingListener implements XListViewListener {

    final NewsListFragment fragment;

    NewsListPagingListener(NewsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {

        // 显示最新加载时间，可选
        String label = DateUtils.formatDateTime(fragment.getActivity().getApplicationContext(), System.currentTimeMillis(),
                                                DateUtils.FORMAT_SHOW_TIME
                                                | DateUtils.FORMAT_SHOW_DATE
                                                | DateUtils.FORMAT_ABBREV_ALL);
        // 设置最近刷新时间，可选
        fragment.listView.setRefreshTime(label);
        // 刷新数据
        if (fragment.newsService != null) {
            fragment.newsService.newsList("", "1", fragment.pageSize);
        }
        UIHandler.resetListView(fragment.listView);
        // page is set to 1 even when newsService is null.
        fragment.page = 1;
    }

    @Override
    public void onLoadMore() {
        // Without a service the list is only reset, and page stays as it was.
        if (fragment.newsService == null) {
            UIHandler.resetListView(fragment.listView);
            return;
        }
        // Requests page + 1 first; the counter is then advanced to match.
        fragment.newsService.newsList("", (fragment.page + 1) + "", fragment.pageSize);
        fragment.page = fragment.page + 1;
        UIHandler.resetListView(fragment.listView);

        // The limit uses page times 10, not pageSize: page 3 gives "ID desc limit 30 offset 0",
        // the first 30 rows by descending ID.
        fragment.sortOrder = "ID desc limit " + fragment.page * 10 + " offset 0";
        if (fragment.cursorLoader != null) {
            // A running load is stopped before the sort order changes. Loader 0 is then restarted
            // with the fragment as its callbacks.
            if (fragment.cursorLoader.isStarted()) {
                fragment.cursorLoader.stopLoading();
            }
            fragment.cursorLoader.setSortOrder(fragment.sortOrder);
            fragment.getLoaderManager().restartLoader(0, null, fragment);
        }
    }

}
