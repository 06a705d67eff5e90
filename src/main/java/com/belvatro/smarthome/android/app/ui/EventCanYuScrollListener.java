/*
 * Loads the next participants page when the grid is scrolled to its last row. requestedCount and
 * requestedPage remember the item count and page of the last request. Repeated onScroll calls at
 * the bottom therefore start one EventCanYuPageTask until new rows raise the count.
 */
package com.belvatro.smarthome.android.app.ui;

import android.widget.AbsListView;

import com.belvatro.smarthome.android.app.app.AppContext;

/**已报名列表滚动，滑到底部时加载下一页*/
class EventCanYuScrollListener implements AbsListView.OnScrollListener {
    final EventCanYuActivity activity;
    private int requestedCount = -1;
    private int requestedPage = -1;

    EventCanYuScrollListener(EventCanYuActivity eventCanYuActivity) {
        this.activity = eventCanYuActivity;
    }

    @Override
    public void onScroll(AbsListView v, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
            // 上一页尚未返回时不重复请求
            if (totalItemCount == requestedCount && activity.pageIndex == requestedPage) {
                return;
            }
            // 每页50条，还有未加载的数据时才翻页
            if (activity.pageIndex*50< AppContext.maxCount){
                activity.pageIndex++;
                requestedCount = totalItemCount;
                requestedPage = activity.pageIndex;
                new EventCanYuPageTask(activity,activity.pageIndex,false).execute(new String[0]);
            }
        }else{
            System.out.println("随便滑动的--------------不记"+AppContext.maxCount);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView v, int scrollState) {

    }
}
