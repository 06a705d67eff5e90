/*
 * Pull-to-refresh handler for MyBaoMingActivity's list. On each pull it stamps the current date
 * and time as the last-updated label. It then reloads page 1 for the current user with the type
 * argument "2".
 */
package com.belvatro.smarthome.android.app.v2;

import android.text.format.DateUtils;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.belvatro.smarthome.android.app.app.AppContext;

class BaoMingRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {

	final MyBaoMingActivity activity;

	BaoMingRefreshListener(MyBaoMingActivity activity) {
		this.activity = activity;
	}

	// 下拉刷新
	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
		// Date and time, both abbreviated, are formatted for the device locale using the
		// application context.
		String label = DateUtils.formatDateTime(activity.getActivity()
				.getApplicationContext(), System.currentTimeMillis(),
				DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
						| DateUtils.FORMAT_ABBREV_ALL);
		refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(
				label);
		activity.loadData(AppContext.currentUserId,
				AppContext.currentUserName, "2", 1);
		// pageIndex is reset only after loadData has been called, and page 1 is passed to it
		// explicitly.
		activity.pageIndex = 1;
	}
}
