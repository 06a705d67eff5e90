/*
 * Pull-to-refresh and load-more listener for a cursor-backed list. A refresh restarts at page 1
 * and a load-more advances one page. Both request that page with the activity's page size and then
 * refresh the list.
 */
package com.belvatro.smarthome.android.app.activity;

import android.text.format.DateUtils;

import com.belvatro.smarthome.android.app.common.UIHandler;
import com.belvatro.smarthome.android.app.widget.XListViewListener;

class PagingListener
        implements XListViewListener
{

    PagingListener(final CursorLoadListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // Stamps the refresh time as an abbreviated date and time before reloading.
        String s = DateUtils.formatDateTime(activity, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
        activity.listView.setRefreshTime(s);
        activity.listView.setPullLoadEnable(true);
        if (null != activity.listView)
            UIHandler.resetListView(activity.listView);
        activity.page = 1;
        activity.requestData(activity.networkService, String.valueOf(activity.page), String.valueOf(activity.pageSize));
        activity.refreshList();
    }

    @Override
    public void onLoadMore() {
        // The page moves before the request, so a load-more at page 2 asks for page 3.
        activity.page = 1 + activity.page;
        activity.requestData(activity.networkService, String.valueOf(activity.page), String.valueOf(activity.pageSize));
        UIHandler.resetListView(activity.listView);
        activity.refreshList();
    }

    final CursorLoadListActivity activity;
}
