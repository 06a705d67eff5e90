/*
 * Handles a pull-down on the friend share list: it stamps the current time as the last-updated
 * label and starts a refresh load.
 */
package com.belvatro.smarthome.android.app.ui;

import android.text.format.DateUtils;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class FriendShareRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView>{
final	SJFriendShareActivity activity;
	FriendShareRefreshListener(SJFriendShareActivity activity){
	this.activity=activity;
	}
	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
		// Date and time are abbreviated and formatted for the device's locale.
		String label = DateUtils.formatDateTime(activity.getApplicationContext(),
				System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
						| DateUtils.FORMAT_SHOW_DATE
						| DateUtils.FORMAT_ABBREV_ALL);
		refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
		// Page -1 selects the refresh branch of FriendShareLoadTask, which fetches page 1 and puts
		// it in front of the list.
		new FriendShareLoadTask(activity,-1, true).execute(new String[0]);
		// The pull shows page 1 again, so load-more continues from page 2.
		activity.pageIndex = 1;
	
	}

}
