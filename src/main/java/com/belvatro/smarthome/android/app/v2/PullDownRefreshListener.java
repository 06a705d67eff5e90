package com.belvatro.smarthome.android.app.v2;

import android.text.format.DateUtils;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.belvatro.smarthome.android.app.app.AppContext;

/**
 * A pull-down reloads page 1 and resets the page counter that PubEventLoadMoreListener advances.
 */
class PullDownRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
	final MyPubEventActivity activity;
	
	PullDownRefreshListener(MyPubEventActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
		// Do work to refresh the list here.
		// 刷新
		String label = DateUtils.formatDateTime(activity.getActivity()
				.getApplicationContext(), System.currentTimeMillis(),
				DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
						| DateUtils.FORMAT_ABBREV_ALL);
		// The label shows the refresh time as an abbreviated date and time.
		refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
		activity.loadData(AppContext.currentUserId, AppContext.currentUserName, "1",
				1);
		// With the counter back at 1, the next load-more requests page 2.
		activity.pageNumber = 1;

	}
}
