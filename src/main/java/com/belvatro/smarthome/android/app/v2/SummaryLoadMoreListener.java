/*
 * Loads more summary items when the list's last item becomes visible, by running an
 * ActivitySummaryLoadTask for the next page number.
 */
package com.belvatro.smarthome.android.app.v2;

import com.belvatro.smarthome.android.app.app.AppContext;

class SummaryLoadMoreListener implements com.handmark.pulltorefresh.library.PullToRefreshBase.OnLastItemVisibleListener {
    SummaryLoadMoreListener(ShowActivitiesSummaryActivity activity) {
        this.activity = activity;
    }

    final ShowActivitiesSummaryActivity activity;

    @Override
    public void onLastItemVisible() {
        // Load the next page while more items remain
        if (this.activity.pageSize * 5 < AppContext.syncCount) {
            // pageSize goes up by one per load and is multiplied by 5 in the check. With pageSize
            // 2 and syncCount 12, 10 < 12, so it becomes 3 and that page loads; with syncCount 10,
            // nothing happens.
            this.activity.pageSize = this.activity.pageSize + 1;
            new ActivitySummaryLoadTask(this.activity, this.activity.pageSize, false).execute(new String[0]);
        }
    }
}
