/*
 * Pull-to-refresh handler for the new fans list that puts the current time in the header label and
 * reloads through a silent MyNewFansTask with page -1.
 */
package com.belvatro.smarthome.android.app.ui;

import android.text.format.DateUtils;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class MyNewFansRefreshListener implements com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener<ListView> {
	final MyNewFansActivity activity;

	MyNewFansRefreshListener(MyNewFansActivity mynewfansactivity) {
		this.activity = mynewfansactivity;
	}

	@Override
	public void onRefresh(
			PullToRefreshBase<ListView> pulltorefreshbase) {
		String s = DateUtils.formatDateTime(activity.getApplicationContext(),
				System.currentTimeMillis(), 524305);
		pulltorefreshbase.getLoadingLayoutProxy().setLastUpdatedLabel(s);
		(new MyNewFansTask(activity, -1, true)).execute(new String[0]);
		// page returns to 1 after the task starts, and the task keeps its own -1, so the next
		// load-more requests page 2.
		activity.page = 1;
	}
}
