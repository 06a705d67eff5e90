/*
 * Loads the next page of the sign-up list when its last row becomes visible, or tells the user
 * there are no more pages and hides the footer.
 */
package com.belvatro.smarthome.android.app.v2;

import android.view.View;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.belvatro.smarthome.android.app.app.AppContext;

class LoadMoreListener implements PullToRefreshBase.OnLastItemVisibleListener {
    final MyBaoMingActivity activity;

    LoadMoreListener(MyBaoMingActivity activityIn) {
        activity = activityIn;
    }

    @Override
    public void onLastItemVisible() {
        // 页数达到总页数就停止滚动加载
        System.out.println("myFriendstotal=="+ activity.totalRecords);
        System.out.println(activity.pageIndex +"=====pageIndexFriend");
        // Pages hold 10 records: with totalRecords 25, pageIndex 3 gives 30 >= 25 and loading
        // stops, while pageIndex 2 gives 20 < 25 and page 3 is requested.
        if (10 * activity.pageIndex >= activity.totalRecords) {
            Toast.makeText(activity.getActivity(), "已经是最后一页了",
                    Toast.LENGTH_SHORT).show();
            activity.footerView.setVisibility(View.GONE);
        } else {
            activity.pageIndex++;
            System.out.println(activity.pageIndex +"=====pageIndexFriend");
            activity.loadData(AppContext.currentUserId, AppContext.currentUserName,"2",activity.pageIndex);
        }
    }
}
