/*
 * Pull-to-refresh handler for the friends list that stamps the header with the current time and
 * reloads through a silent MyFriendsApplyTask with page -1.
 */
package com.belvatro.smarthome.android.app.ui;

import android.text.format.DateUtils;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class MyFriendsRefreshListener implements com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener<ListView> {
	final MyFriends_ApplyActivity activity;

	MyFriendsRefreshListener(MyFriends_ApplyActivity myfriends_applyactivity) {
		this.activity = myfriends_applyactivity;
	}

	@Override
	public void onRefresh(
			PullToRefreshBase<ListView> pulltorefreshbase) {
		// The format flags are passed to formatDateTime as a fixed number.
		String s = DateUtils.formatDateTime(
				activity.getApplicationContext(), System.currentTimeMillis(),
				524305);
		pulltorefreshbase.getLoadingLayoutProxy().setLastUpdatedLabel(s);
		(new MyFriendsApplyTask(activity, -1, true)).execute(new String[0]);
		// Resetting page to 1 means the next load-more asks for page 2; the running task already
		// holds -1, so this order does not affect it.
		activity.page = 1;
	}
}
