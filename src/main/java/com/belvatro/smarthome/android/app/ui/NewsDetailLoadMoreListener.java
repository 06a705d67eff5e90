/*
 * When the last comment row becomes visible, starts NewsListLoadTask for the next comment page
 * while more comments remain.
 */
package com.belvatro.smarthome.android.app.ui;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.belvatro.smarthome.android.app.app.AppContext;

/**
 * 新闻详情 加载更多评论的事件
 * 
 * 
 */
class NewsDetailLoadMoreListener implements PullToRefreshBase.OnLastItemVisibleListener {

	final NewsDetailActivity activity;

	/** 构造函数 */
	NewsDetailLoadMoreListener(NewsDetailActivity activity) {
		this.activity = activity;
	}

	/**
	 * 加载更多数据
	 */
	@Override
	public void onLastItemVisible() {
		System.out.println(" AppContext.COMMENTNUM" + AppContext.syncCount);// 评论总数量
		// 每页5条，未加载完时加载下一页
		if (activity.pageNumber * 5 < AppContext.syncCount) {
			activity.pageNumber++;
			new NewsListLoadTask(activity,activity.pageNumber, false).execute();
		}
	}
}
