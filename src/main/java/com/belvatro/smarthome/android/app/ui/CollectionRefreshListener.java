/*
 * On pull-down, it stamps the refresh header with the current date and time, starts a
 * CollectionLoadTask to merge new entries, and resets the page counter.
 */
package com.belvatro.smarthome.android.app.ui;

import android.text.format.DateUtils;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class CollectionRefreshListener implements com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener<ListView> {
	final MyCollectionActivity activity;
	CollectionRefreshListener(MyCollectionActivity ctx){
		activity = ctx;
	}
	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
		String label = DateUtils.formatDateTime(activity.getApplicationContext(), System.currentTimeMillis(),  
				DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
				| DateUtils.FORMAT_ABBREV_ALL);  
		// 更新显示的label  
		refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
		// loadType -1 makes the task request direction 1 and keep only entries not yet in items.
		// showProgress true ends the refresh animation when the task finishes.
		new CollectionLoadTask(activity, -1, true).execute(new String[0]);
		activity.page=1;
	}
}
