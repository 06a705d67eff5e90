/*
 * Loads the next page of comments when the list scrolls to its last item, as long as more comments
 * remain.
 */
package com.belvatro.smarthome.android.app.ui;

import com.belvatro.smarthome.android.app.app.AppContext;

class AnonymousShareLoadMoreListener implements com.handmark.pulltorefresh.library.PullToRefreshBase.OnLastItemVisibleListener {
    final ShareDetailNiMingActivity activity;

    AnonymousShareLoadMoreListener(ShareDetailNiMingActivity shareDetailNiMingActivity){
        activity = shareDetailNiMingActivity;
    }

    public void onLastItemVisible() {
        System.out.println("appURLs.COMMENT_PAGE_SIZE5");
        //判断是否有新的评论，如果有，跳转到下一页
        if (activity.pageIndex * 5 < AppContext.errorCount) {
            // pageIndex goes up before the task starts, so the task gets the new page number.
            activity.pageIndex += 1;
            new AnonymousShareCommentLoadTask(activity,activity.pageIndex,false).execute();
        }
        System.out.println("onScrollStateChanged=====================");
    }
}
