/*
 * When the last row becomes visible, starts MyAtMyLoadTask for the next page unless the pages
 * loaded so far already cover totalCount.
 */
package com.belvatro.smarthome.android.app.ui;

import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/** 加载更多监听器 */
class MyAtMyLoadMoreListener implements PullToRefreshBase.OnLastItemVisibleListener {

	final My_AtMyActivity activity;

	MyAtMyLoadMoreListener(My_AtMyActivity activity) {
		this.activity = activity;
	}

	/**
	 * 加载更多数据
	 */
	@Override
	public void onLastItemVisible() {
		System.out.println("myFriendstotal==" + activity.totalCount);
		// Pages hold 10 rows: with page 2 and totalCount 25, 20 < 25, so page 3 loads; with
		// totalCount 20 it stops and shows the toast.
		if (activity.page * 10 >= activity.totalCount) {
			Toast.makeText(activity, "已经是最后一页了", Toast.LENGTH_SHORT).show();
		} else {
			activity.page++;
			// The page number itself is passed as loadType, so a value of 2 or more takes the
			// task's load-more path.
			new MyAtMyLoadTask(activity, activity.page, false).execute();
		}
	}
}
