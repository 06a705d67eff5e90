/*
 * Load-more handler for MyShareActivity. When page times 10 already covers totalCount, it shows a
 * last-page toast and removes the footer; otherwise it increments page and starts a non-silent
 * MyShareLoadTask.
 */
package com.belvatro.smarthome.android.app.ui;

import org.holoeverywhere.widget.Toast;

class MyShareLoadMoreListener implements com.handmark.pulltorefresh.library.PullToRefreshBase.OnLastItemVisibleListener {
	final MyShareActivity activity;

	MyShareLoadMoreListener(MyShareActivity mysharactivity) {
		this.activity = mysharactivity;
	}

	@Override
	public void onLastItemVisible() {
		System.out.println("myFriendstotal==" + activity.totalCount);
		// For example, page 2 with totalCount 20 gives 20 ≥ 20, so no request is sent.
		if (activity.page * 10 >= activity.totalCount) {
			Toast.makeText(activity, "已经是最后一页了", Toast.LENGTH_SHORT).show();
			activity.listView.removeFooterView(activity.loadMoreView);
		} else {
			activity.page++;
			(new MyShareLoadTask(activity, activity.page, false))
					.execute(new String[0]);
		}
	}
}
