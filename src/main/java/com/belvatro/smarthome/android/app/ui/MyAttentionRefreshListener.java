/*
 * On pull-down, stamps the refresh header with the current time and reloads through
 * AttentionPageTask with page -1 and the refresh flag set.
 */
package com.belvatro.smarthome.android.app.ui;

import android.text.format.DateUtils;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class MyAttentionRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
	final MyAttentionActivity activity;

	MyAttentionRefreshListener(MyAttentionActivity myAttentionActivity) {
		activity = myAttentionActivity;
	}

	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
		String label = DateUtils.formatDateTime(activity.getApplicationContext(), System.currentTimeMillis(), 524305);
		refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
		(new AttentionPageTask(activity, -1, true)).execute(new String[0]);
		// Resetting to 1 makes the next load-more call ask for page 2.
		activity.currentPage = 1;
	}
}
