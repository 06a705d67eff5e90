/*
 * When the last row becomes visible, asks the activity to load the next page of fans unless the
 * pages loaded so far already cover totalCount.
 */
package com.belvatro.smarthome.android.app.ui;

import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.belvatro.smarthome.android.app.app.AppContext;

/**
 * 关注界面加载更多数据的监听器类
 * 
 *
 */
class  NewFansLoadMoreListener implements PullToRefreshBase.OnLastItemVisibleListener {

	final NewFansActivty activity;

	NewFansLoadMoreListener(NewFansActivty activity) {
		this.activity = activity;
	}

	/**
	 * 加载更多数据
	 */
	@Override
	public void onLastItemVisible() {
		System.out.println("myFriendstotal==" + activity.totalCount);
		//已加载到最后一页时不再加载
		if (activity.page * 10 >= activity.totalCount) {
			Toast.makeText(activity, "已经是最后一页了", Toast.LENGTH_SHORT).show();
		} else {
			activity.page++;
			// page is raised before the call, so loadFans receives the new page number.
			activity.loadFans(AppContext.currentUserId,
					AppContext.currentUserName, activity.page);
		}
	}
}
