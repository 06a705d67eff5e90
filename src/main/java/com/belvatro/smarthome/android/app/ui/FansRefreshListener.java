/*
 * On pull-to-refresh, sets the "last updated" label to the current date and time. It then starts a
 * silent FansLoadTask in refresh mode (-1) and resets the page counter, so the next load-more asks
 * for page 2.
 */
package com.belvatro.smarthome.android.app.ui;

import android.text.format.DateUtils;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class FansRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {

	final MyFansActivity activity;

	FansRefreshListener(MyFansActivity friendManActivity) {
		this.activity = friendManActivity;
	}

	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
		// Do work to refresh the list here.
		String label = DateUtils.formatDateTime(activity.getApplicationContext(),
				System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
						| DateUtils.FORMAT_SHOW_DATE
						| DateUtils.FORMAT_ABBREV_ALL);

		// Update the LastUpdatedLabel
		refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);

		//refresh data
		FansLoadTask mLoadTask= new FansLoadTask(activity, -1, true);

		mLoadTask.execute(new String[0]);
		// execute returns at once, and applyResult later runs on this same UI thread. So page is
		// already 1 when the refreshed result is applied.
		activity.page =1;
	}

}
