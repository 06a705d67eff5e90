/*
 * Pull-to-refresh listener that pages through search results when the last list item becomes
 * visible, using the activity's pageIndex, resultCount and keyword.
 */
package com.belvatro.smarthome.android.app.v3;

import com.belvatro.smarthome.android.app.app.AppContext;

class ResultLoadMoreListener implements com.handmark.pulltorefresh.library.PullToRefreshBase.OnLastItemVisibleListener {
    final ShareSearchResultActivity activity;

    ResultLoadMoreListener(ShareSearchResultActivity activity) {
        this.activity = activity;
    }

    // Loads the next page of ten results unless all results are already shown
    @Override
    public void onLastItemVisible() {
        // For example, with a resultCount of 25, pageIndex 3 gives 30 and shows the last-page
        // toast, while pageIndex 2 gives 20 and loads page 3.
        if(this.activity.pageIndex * 10 >= this.activity.resultCount) {
            org.holoeverywhere.widget.Toast.makeText(this.activity, "已经是最后一页了", org.holoeverywhere.widget.Toast.LENGTH_SHORT).show();
        } else {
            // pageIndex is raised before search, so the request carries the new page number.
            ++this.activity.pageIndex;
            this.activity.search(this.activity.pageIndex, this.activity.keyword, AppContext.currentUserId, AppContext.currentUserName, "", "", "1", 1);
        }
    }
}
