/*
 * Load-more handler for the new fans list that checks whether page times 10 reaches totalCount
 * when the last row shows. If it does, a last-page toast appears and the footer is hidden.
 * Otherwise page advances and a non-silent MyNewFansTask loads it; for example, page 1 with 15 in
 * total loads page 2.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;
import android.widget.Toast;

class MyNewFansLoadMoreListener implements com.handmark.pulltorefresh.library.PullToRefreshBase.OnLastItemVisibleListener {
	final MyNewFansActivity activity;

	MyNewFansLoadMoreListener(MyNewFansActivity mynewfansactivity) {
		activity = mynewfansactivity;
	}

	@Override
	public void onLastItemVisible() {
		System.out.println("myFriendstotal==" + activity.totalCount);
		if (activity.page * 10 >= activity.totalCount) {
			Toast.makeText(activity, "已经是最后一页了", Toast.LENGTH_SHORT).show();
			activity.loadMoreView.setVisibility(View.GONE);
		} else {
			activity.page++;
			(new MyNewFansTask(activity, activity.page, false))
					.execute(new String[0]);
		}
	}
}
