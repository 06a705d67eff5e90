/*
 * When the last list item shows, loads the next comment page while nextPage times 5 is below
 * AppContext.syncCount. For example, nextPage 2 and syncCount 12 give 10 < 12, so nextPage becomes
 * 3 and that page loads.
 */
package com.belvatro.smarthome.android.app.ui;

import com.belvatro.smarthome.android.app.app.AppContext;

class LoadMoreListener implements com.handmark.pulltorefresh.library.PullToRefreshBase.OnLastItemVisibleListener{

	final BizDetailActivity activity;

	LoadMoreListener(final BizDetailActivity bizdetailactivity) {
		super();
		activity = bizdetailactivity;
	}

	public void onLastItemVisible() {
		System.out.println(" AppContext.COMMENTNUM" + AppContext.syncCount);
		if (activity.nextPage * 5 < AppContext.syncCount) {
			activity.nextPage = 1 + activity.nextPage;
			(new PageLoadTask(activity, activity.nextPage, false)).execute(new String[0]);
		}
	}
}
