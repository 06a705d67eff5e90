/*
 * Loads the next page of attention items when the last row becomes visible. It stops once the
 * pages loaded cover totalPages records at ten per page.
 */
package com.belvatro.smarthome.android.app.ui;

import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.belvatro.smarthome.android.app.app.AppContext;

class AttentionLoadMoreListener implements PullToRefreshBase.OnLastItemVisibleListener {

	final AttentionDynamiclActivty activity;

	AttentionLoadMoreListener(AttentionDynamiclActivty activity) {
		this.activity = activity;
	}

	@Override
	public void onLastItemVisible() {
		System.out.println("myFriendstotal==" + activity.totalPages);
		// With totalPages 25, pageIndex 2 gives 20, below 25, so page 3 loads. At pageIndex 3, 30
		// reaches 25 and the last-page toast shows.
		if ((activity.pageIndex * Integer.valueOf(10)) >= activity.totalPages) {
			Toast.makeText(activity, "已经是最后一页了", Toast.LENGTH_SHORT).show();
		} else {
			activity.pageIndex += 1;
			activity.loadDynamics(AppContext.currentUserId,
					AppContext.currentUserName,
					activity.pageIndex);
		}
	}
}
