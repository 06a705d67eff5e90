/*
 * Loads the next page of friend search results when the last row becomes visible. It passes the
 * trimmed search text, the current user's id and name, and the page number twice.
 */
package com.belvatro.smarthome.android.app.ui;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.belvatro.smarthome.android.app.app.AppContext;

class FriendSearchLoadMoreListener implements PullToRefreshBase.OnLastItemVisibleListener {

    final MyFriendSearchActivity activity;

    FriendSearchLoadMoreListener(MyFriendSearchActivity myFriendSearchActivity) {
        this.activity = myFriendSearchActivity;
    }

    @Override
    public void onLastItemVisible() {
        System.out.println("会加载更多吗");
        // Loading continues only while page*10 is below AppContext.offset. Example: with offset
        // 15, page 1 moves on to page 2, and page 2 stops silently.
        if (activity.page * 10 < AppContext.offset) {
            activity.page += 1;
            activity.searchFriends(activity.page,activity.searchInput.getText().toString().trim(), AppContext.currentUserId,AppContext.currentUserName, activity.page);
        }


    }
}
