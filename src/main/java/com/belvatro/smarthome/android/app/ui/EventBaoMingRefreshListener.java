/*
 * Handles a pull-to-refresh on the registrant list. It stamps the refresh header with the current
 * abbreviated date and time, then starts a silent page -1 load that adds unseen records at the
 * top. It also resets pageIndex to 1, so the next load-more asks for page 2.
 */
package com.belvatro.smarthome.android.app.ui;

import android.text.format.DateUtils;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class EventBaoMingRefreshListener implements
		com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener<ListView> {

	EventBaoMingRefreshListener(EventBaoMingListActivity activity) {
		this.activity = activity; 
	}
	
	final EventBaoMingListActivity activity;
	
	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
		String label = DateUtils.formatDateTime(
				activity.getApplicationContext(),
				System.currentTimeMillis(),
				DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
						| DateUtils.FORMAT_ABBREV_ALL);

		// Update the LastUpdatedLabel
		refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);

		// Do work to refresh the list here.
		new EventBaoMingLoadTask(activity,-1, true).execute();
		// 重置页数
		activity.pageIndex = 1;
	}
}
