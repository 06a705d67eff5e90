/*
 * Handles pull-to-refresh on the blacklist by stamping the refresh label with the current time and
 * starting a page -1 BlacklistLoadTask.
 */
package com.belvatro.smarthome.android.app.ui;

import android.text.format.DateUtils;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class BlacklistRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
	final MyBlacklistActivity activity;

	BlacklistRefreshListener(MyBlacklistActivity myBlacklistActivity) {
		super();
		activity = myBlacklistActivity;
	}

	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
		String label = DateUtils.formatDateTime(activity.getApplicationContext(), System.currentTimeMillis(), 524305);
		refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
		(new BlacklistLoadTask(activity, -1, true)).execute(new String[0]);
		// Resetting page to 1 makes the next load-more request page 2.
		activity.page = 1;
	}
}
