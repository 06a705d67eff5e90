/*
 * Pull-to-refresh and load-more handler for MyPublicActivitiesFragment. Refresh only stamps the
 * time, resets the list view and sets page to 1; it sends no request. Load-more increments page
 * and asks requestList for that page. It then rebuilds the cursor loader's sort order to cover
 * every loaded page and restarts loader 0.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.text.format.DateUtils;

import com.belvatro.smarthome.android.app.common.UIHandler;
import com.belvatro.smarthome.android.app.widget.XListViewListener;

class PublicActivitiesPagingListener implements XListViewListener {

    final MyPublicActivitiesFragment fragment;

    PublicActivitiesPagingListener(MyPublicActivitiesFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {

        // 显示最新加载时间，可选
        String label = DateUtils.formatDateTime(fragment.getActivity(),
                System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME
                        | DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_ABBREV_ALL);
        // 设置最近刷新时间，可选
        fragment.listView.setRefreshTime(label);
        if (fragment.listView != null) {
            UIHandler.resetListView(fragment.listView);
        }
        fragment.page = 1;
    }

    @Override
    public void onLoadMore() {
        // page is advanced before the request, so requestList receives the new page number.
        fragment.page = fragment.page + 1;
        fragment.requestList(fragment.networkService,
                String.valueOf(fragment.page),
                String.valueOf(fragment.pageSize));
        UIHandler.resetListView(fragment.listView);

        final String sortOrder;
        if (fragment.query != null) {
            // Joins the query's title and desc with a space and adds a limit of page times
            // pageSize. For example, page 2 with size 20 gives "<title> <desc> limit 40 offset 0".
            // Without a query the sort order is null.
            sortOrder = fragment.query.getTitle() + ' ' + fragment.query.getDesc() + " limit " + fragment.page
                    * fragment.pageSize + " offset 0";
        } else {
            sortOrder = null;
        }
        if (fragment.cursorLoader != null) {
            // A running load is stopped before the sort order changes. Loader 0 is then restarted
            // with the fragment as its callbacks.
            if (fragment.cursorLoader.isStarted()) {
                fragment.cursorLoader.stopLoading();
            }
            fragment.cursorLoader.setSortOrder(sortOrder);
            fragment.getLoaderManager().restartLoader(0, null, fragment);
        }
    }

}
