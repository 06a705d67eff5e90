/*
 * Loads the next comment page when the last item becomes visible, as long as startPage * 5 is
 * below AppContext.syncCount.
 */
package com.belvatro.smarthome.android.app.ui;

import com.belvatro.smarthome.android.app.app.AppContext;

/**
 *@ClassName: PullUpListener
 *@Description: 向上拉  用户事件
 */
class PullUpListener implements com.handmark.pulltorefresh.library.PullToRefreshBase.OnLastItemVisibleListener {

	final EventDetailActivity activity;

	PullUpListener(EventDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLastItemVisible() {
		// For example, with startPage 2 and syncCount 12, 10 < 12, so page 3 loads. Then 15 < 12
		// fails and loading stops.
		if (activity.startPage * 5 < AppContext.syncCount) {
			activity.startPage++;
			new EventDetailCommentLoadTask(activity, activity.startPage,
					false).execute();
		}
	}
	
}
