/*
 * Starts a load-more when scrolling stops with the computed last visible row equal to the
 * adapter's row count.
 */
package com.belvatro.smarthome.android.app.ui;

import android.widget.AbsListView;

class FriendShareScrollListener implements AbsListView.OnScrollListener{
final SJFriendShareActivity activity;
	FriendShareScrollListener(SJFriendShareActivity activity){
	this.activity=activity;	
	}
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// Example: a first visible row of 5 with 8 rows visible gives 5 - 2 + 8 = 11, which
		// triggers a load when the adapter holds 11 rows.
		activity.lastVisibleItem = firstVisibleItem -2 + visibleItemCount;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (activity.lastVisibleItem == activity.adapter.getCount()
				&& scrollState == SCROLL_STATE_IDLE) {
			activity.pageIndex++;
			new FriendShareLoadTask(activity, activity.pageIndex, false).execute(new String[0]);
		}
	}
}
