/*
 * On pull-down, stamps the refresh header with the current date and time, reloads the first page
 * of attention items and resets the page counter.
 */
package com.belvatro.smarthome.android.app.ui;

import android.text.format.DateUtils;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.belvatro.smarthome.android.app.app.AppContext;

class AttentionRefreshListener implements
		PullToRefreshBase.OnRefreshListener<ListView> {

	final AttentionDynamiclActivty activity;

	AttentionRefreshListener(AttentionDynamiclActivty activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
		final String label = DateUtils.formatDateTime(
				activity.getApplicationContext(), System.currentTimeMillis(),
				DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
						| DateUtils.FORMAT_ABBREV_ALL);
		// 显示最后刷新的时间
		refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
		activity.loadDynamics(AppContext.currentUserId,
				AppContext.currentUserName, 1);
		// Reset to 1 so the next load-more check and request continue from page 2.
		activity.pageIndex = 1;
	}
}
