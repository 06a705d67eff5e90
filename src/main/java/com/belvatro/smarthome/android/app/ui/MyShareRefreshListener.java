/*
 * Pull-to-refresh handler for MyShareActivity that sets the header's last-updated label to the
 * current time and starts a silent MyShareLoadTask with page -1.
 */
package com.belvatro.smarthome.android.app.ui;

import android.text.format.DateUtils;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class MyShareRefreshListener implements com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener<ListView> {
	final MyShareActivity activity;

	MyShareRefreshListener(MyShareActivity mysharactivity) {
		this.activity = mysharactivity;
	}

	@Override
	public void onRefresh(
			PullToRefreshBase<ListView> pulltorefreshbase) {
		String s = DateUtils.formatDateTime(activity.getApplicationContext(),
				System.currentTimeMillis(), 524305);
		pulltorefreshbase.getLoadingLayoutProxy().setLastUpdatedLabel(s);

		(new MyShareLoadTask(activity, -1, true)).execute(new String[0]);
		// page is reset to 1 after the task starts, so the next load-more requests page 2.
		activity.page = 1;
	}
}
