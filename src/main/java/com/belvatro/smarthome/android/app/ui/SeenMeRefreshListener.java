/*
 * On a pull-down of the visitor list, stamps the current time as the last-updated label and
 * reloads page 1.
 */
package com.belvatro.smarthome.android.app.ui;

import android.text.format.DateUtils;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.belvatro.smarthome.android.app.app.AppContext;

class SeenMeRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView>{
final	SeenMeActivity activity;
	SeenMeRefreshListener(SeenMeActivity activity){
	this.activity=activity;	
	}
	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
		String label = DateUtils.formatDateTime(activity.getApplicationContext(),
				System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
						| DateUtils.FORMAT_SHOW_DATE
						| DateUtils.FORMAT_ABBREV_ALL);
		refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
		activity.loadVisitors(AppContext.currentUserId,AppContext.currentUserName,1);
		// Resetting pageIndex to 1 makes the next load-more ask for page 2.
		activity.pageIndex=1;
	}

}
