/*
 * Fetches the next page of comments when the last row of the pull-to-refresh list comes into view.
 */
package com.belvatro.smarthome.android.app.ui;

import com.belvatro.smarthome.android.app.app.AppContext;

class ShareDetailCommentLoadMoreListener implements
		com.handmark.pulltorefresh.library.PullToRefreshBase.OnLastItemVisibleListener {
	final ShareDetailActivity activity;

	ShareDetailCommentLoadMoreListener(ShareDetailActivity shareDetailActivity) {
		this.activity = shareDetailActivity;
	}

	@Override
	public void onLastItemVisible() {
		System.out.println("appURLs.COMMENT_PAGE_SIZE5");
		// 每页5条评论，还有未加载的评论时加载下一页
		if(activity.mode * 5 < AppContext.errorCount){
			// With mode 2 and errorCount 12, 10 < 12, so page 3 is loaded; at mode 3, 15 ≥ 12 and
			// loading stops.
			activity.mode++;
			new CommentPageTask(activity, activity.mode, false)
			.execute();
		}
		System.out.println("onScrollStateChanged=====================");
	}
}
