/*
 * On pull-down, it stamps the refresh header with the current date and time, starts a
 * CommentLoadTask with loadType -1 and showProgress true, and resets the page counter.
 */
package com.belvatro.smarthome.android.app.ui;

import android.text.format.DateUtils;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class CommentRefreshListener implements com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener<ListView> {
	final MyCommentActivity activity;
	CommentRefreshListener(MyCommentActivity ctx){
		activity = ctx;
	}
	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
		String label = DateUtils.formatDateTime(activity.getApplicationContext(), System.currentTimeMillis(),  
				DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
				| DateUtils.FORMAT_ABBREV_ALL);  
		// 更新显示的label  
		refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
		new CommentLoadTask(activity, -1, true).execute(new String[0]);
		// page is reset after the task starts, so the next load-more asks for page 2.
		activity.page=1;
	}
}
