/*
 * Pull-to-refresh listener that sets the current date and time as the last-updated label and
 * requests friend page 1 for the current user.
 */
package com.belvatro.smarthome.android.app.ui;

import android.text.format.DateUtils;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.belvatro.smarthome.android.app.app.AppContext;

class RecommendFriendRefreshListener implements
		com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener<ListView> {

	final RecommendFriendActivty activity;

	RecommendFriendRefreshListener(RecommendFriendActivty activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh(
			PullToRefreshBase<ListView> refreshView) {
		String label = DateUtils.formatDateTime(
				activity.getApplicationContext(),
				System.currentTimeMillis(),
				DateUtils.FORMAT_SHOW_TIME
						| DateUtils.FORMAT_SHOW_DATE
						| DateUtils.FORMAT_ABBREV_ALL);

		// FORMAT_ABBREV_ALL shortens the month and weekday names in the label.
		refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);

		// Do work to refresh the list here.
		activity.loadFriends(AppContext.currentUserId,AppContext.currentUserName,1);

		// Reset so the next load-more request asks for page 2; loadFriends already got 1 directly,
		// so setting it after the call does not change this request.
		activity.pageNumber = 1;
	}

}
