/*
 * When the last list row becomes visible, loads the next page of registrants, unless the current
 * page already reaches AppContext.maxCount.
 */
package com.belvatro.smarthome.android.app.ui;

import com.belvatro.smarthome.android.app.app.AppContext;

// 加载更多列表数据
class EventBaoMingLoadMoreListener implements com.handmark.pulltorefresh.library.PullToRefreshBase.OnLastItemVisibleListener {

	EventBaoMingLoadMoreListener(EventBaoMingListActivity activity) {
		this.activity = activity;
	}
	
	final EventBaoMingListActivity activity;

	@Override
	public void onLastItemVisible() {

		// Pages hold 50 rows: pageIndex 3 with a maxCount of 140 gives 150 >= 140, so the footer
		// is removed instead of loading another page.
		if (activity.pageIndex * 50 >= AppContext.maxCount) {
			org.holoeverywhere.widget.Toast.makeText(activity, "已经是最后一页了",
					org.holoeverywhere.widget.Toast.LENGTH_SHORT).show();
			activity.listView.removeFooterView(activity.headerLayout);
		} else {
			activity.pageIndex++;
			new EventBaoMingLoadTask(activity,activity.pageIndex, false).execute();
		}
	}
}
