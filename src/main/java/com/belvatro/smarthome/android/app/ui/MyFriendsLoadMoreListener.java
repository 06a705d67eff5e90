/*
 * Runs when the list's last row becomes visible, and compares the pages loaded so far with the
 * total to either request the next friends page or stop.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;
import android.widget.Toast;

/**
 * 滑到最后一项时加载下一页，已是最后一页时给出提示
 */
class MyFriendsLoadMoreListener implements com.handmark.pulltorefresh.library.PullToRefreshBase.OnLastItemVisibleListener {
	final MyFriends_ApplyActivity activity;

	MyFriendsLoadMoreListener(MyFriends_ApplyActivity myfriends_applyactivity) {
		this.activity = myfriends_applyactivity;
	}

	@Override
	public void onLastItemVisible() {
		System.out.println("myFriendstotal==" + activity.totalCount);
		// Pages hold 10 items. With totalCount 25, page 3 gives 30 ≥ 25, so the footer is hidden.
		// Page 2 gives 20 < 25, so page becomes 3 and a non-silent task loads it.
		if (activity.page * 10 >= activity.totalCount) {
			Toast.makeText(activity, "已经是最后一页了", Toast.LENGTH_SHORT).show();
			activity.loadingView.setVisibility(View.GONE);
		} else {
			activity.page++;
			(new MyFriendsApplyTask(activity, activity.page, false))
					.execute(new String[0]);
		}
	}
}
