/*
 * On a pull to refresh, puts the current date and time on the refresh header and starts a silent
 * MyAtMyLoadTask with loadType -1.
 */
package com.belvatro.smarthome.android.app.ui;

import android.text.format.DateUtils;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/** 刷新页面刷新的监听器 */
class  MyAtMyRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView>{

	final My_AtMyActivity activity;
	
	MyAtMyRefreshListener(My_AtMyActivity activity) {
		this.activity = activity;
	}
	
	
	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
		/**刷新时更新标签上的时间戳*/
		
		String label = DateUtils.formatDateTime(activity.getApplicationContext(),
				System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
						| DateUtils.FORMAT_SHOW_DATE
						| DateUtils.FORMAT_ABBREV_ALL);
		
		// Update the LastUpdatedLabel
		refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
		
		//执行刷新事件
		new MyAtMyLoadTask(activity, -1, true).execute();
		
		// Resetting page to 1 makes the next load more ask for page 2; the refresh task itself
		// fetches page 1 whatever page holds.
		activity.page=1;		
	}
}
