/*
 * Handles pull-to-refresh and load-more for the system message list. Refresh stamps the time and
 * requests page 1. Load-more requests the next page and widens the cursor loader's query to cover
 * every page so far.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import android.text.format.DateUtils;

import com.belvatro.smarthome.android.app.common.UIHandler;
import com.belvatro.smarthome.android.app.widget.XListViewListener;

class SystemMessageRefreshListener implements XListViewListener {
	final SystemMessageActivity activity;

	SystemMessageRefreshListener(SystemMessageActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		String refreshTime = DateUtils.formatDateTime(activity,
				System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
		activity.messageList.setRefreshTime(refreshTime);
		activity.requestSysMsgList("1", this.activity.pageSize);
		UIHandler.resetListView(activity.messageList);
		activity.page = 1;
	}

	@Override
	public void onLoadMore() {
		activity.page = (1 + activity.page);
		activity.requestSysMsgList(String.valueOf(activity.page),
				this.activity.pageSize);
		UIHandler.resetListView(activity.messageList);
		// The local query keeps offset 0 and grows the limit by 10 rows per page, so on page 3 the
		// sort order ends in desc limit 30 offset 0.
		activity.sortOrder = activity.sortColumn + " desc limit "
				+ 10 * activity.page + " offset 0";

		if (null != activity.cursorLoader) {
			if (activity.cursorLoader.isStarted()) {
				activity.cursorLoader.stopLoading();
			}
			activity.cursorLoader.setSortOrder(activity.sortOrder);
			// Restarting loader 0 makes the new sort order take effect. Without a cursorLoader,
			// only the request and the list reset happen.
			activity.getSupportLoaderManager().restartLoader(0, null,
					activity);
		}
	}

}
