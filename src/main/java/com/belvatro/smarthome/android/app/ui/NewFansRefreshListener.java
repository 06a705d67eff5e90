/*
 * On pull to refresh, puts the current date and time on the refresh header and reloads page 1 of
 * the fans list through the activity.
 */
package com.belvatro.smarthome.android.app.ui;

import android.text.format.DateUtils;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.belvatro.smarthome.android.app.app.AppContext;

/**
 * 关注界面的刷新监听器
 * 
 *
 */
class  NewFansRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView>{

	final NewFansActivty activity;
	
	NewFansRefreshListener(NewFansActivty activity) {
		this.activity = activity;
	}
	
	/**
	 * 刷新第一页数据
	 */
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
		activity.loadFans(AppContext.currentUserId, AppContext.currentUserName, 1);
		
		// loadFans is given 1 directly, so this reset only affects later load-more paging, which
		// then asks for page 2.
		activity.page=1;		
	}
}
