/*
 * Handles pull-up refresh on the system message list. It loads the next page unless the activity's
 * page counters show the list is exhausted.
 */
package com.belvatro.smarthome.android.app.ui;

import android.widget.ListView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class PullUpRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {

    final SysMessageActivity activity;

    PullUpRefreshListener(SysMessageActivity sysMessageActivity)
    {
        activity = sysMessageActivity;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        // 上拉刷新
        System.out.println("sysMessageTotal=="+activity.pageSize);
        System.out.println("pageIndexFriend=="+activity.pageIndex);
        // Example: pageIndex 3 and pageSize 14 give 15 >= 14, so the refresh stops with a
        // last-page toast. With pageIndex 2 the product is 10, so page 3 is loaded.
        if (activity.pageIndex*5 >= activity.pageSize) {
            activity.refreshList.onRefreshComplete();
            Toast.makeText(activity, "已经是最后一页了",Toast.LENGTH_SHORT).show();
            activity.refreshList.onRefreshComplete();
        } else {
            // The index is advanced before the task is built, so the task receives the new page
            // number.
            activity.pageIndex++;
            SysMessagePageLoadTask task = new SysMessagePageLoadTask(activity, activity.pageIndex, false);
            String[] values = {};
            task.execute(values);
        }
    }
}
