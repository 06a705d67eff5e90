/*
 * Scroll-to-end listener that loads the next friend page unless the pages loaded so far already
 * cover the total record count stored in totalPages.
 */
package com.belvatro.smarthome.android.app.ui;

import android.widget.Toast;

import com.belvatro.smarthome.android.app.app.AppContext;

class RecommendFriendLoadMoreListener implements
		com.handmark.pulltorefresh.library.PullToRefreshBase.OnLastItemVisibleListener {

	final RecommendFriendActivty activity;

	RecommendFriendLoadMoreListener(RecommendFriendActivty activity) {
		this.activity = activity;
	}

	@Override
	public void onLastItemVisible() {
		System.out.println("myFriendstotal==" + activity.totalPages);
		// 每页10条
		if ((activity.pageNumber * 10) >= activity.totalPages) {
			Toast.makeText(activity, "已经是最后一页了", Toast.LENGTH_SHORT)
					.show();
		} else {
			// With totalPages 25, page 2 gives 20 < 25, so page 3 loads. On page 3, 30 >= 25 shows
			// the last-page toast.
			activity.pageNumber++;
			activity.loadFriends(AppContext.currentUserId,AppContext.currentUserName,activity.pageNumber);
		}

	}

}
