/*
 * On pull-down, it stamps the refresh header with the current date and time, reloads the first
 * business page and resets the page counter.
 */
package com.belvatro.smarthome.android.app.ui;

import android.text.format.DateUtils;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.belvatro.smarthome.android.app.app.AppContext;

class BusinessRefreshListener implements com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener<ListView> {
	final MyBusinessActivity activity;
	BusinessRefreshListener(MyBusinessActivity ctx){
		activity = ctx;
	}
	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
		String label = DateUtils.formatDateTime(activity.getApplicationContext(), System.currentTimeMillis(),  
				DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
				| DateUtils.FORMAT_ABBREV_ALL);  
		// 更新显示的label  
		refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
		activity.loadBusinessList(AppContext.currentUserId, AppContext.currentUserName, 1);//1代表加载第一页
		// Setting page to 1 means the next load-more increments it to 2 and requests the second
		// page.
		activity.page=1;
	}
}
