/*
 * Pull-to-refresh and load-more listener for the followed-activities list. Refreshing stamps the
 * current time, resets the list view and sets the fragment back to page 1. Loading more advances
 * the page, requests it from the network, and restarts the cursor loader with a sort order whose
 * limit grows with the page count.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.text.format.DateUtils;

import com.belvatro.smarthome.android.app.common.UIHandler;
import com.belvatro.smarthome.android.app.widget.XListViewListener;

class PullToLoadListener implements XListViewListener {
	PullToLoadListener(MyAttentActivitiesFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRefresh() {
		String dateString = DateUtils.formatDateTime(fragment.getActivity(),
				System.currentTimeMillis(), DateUtils.FORMAT_ABBREV_ALL
						| DateUtils.FORMAT_SHOW_DATE
						| DateUtils.FORMAT_SHOW_TIME);
		fragment.listView.setRefreshTime(dateString);
		if (fragment.listView != null)
			UIHandler.resetListView(fragment.listView);
		// Refresh only rewinds the page counter; it requests no data itself.
		fragment.page = 1;
	}

	@Override
	public void onLoadMore() {
		fragment.page += 1;
		fragment.requestData(fragment.networkService, String.valueOf(fragment.page), String.valueOf(fragment.pageSize));
		UIHandler.resetListView(fragment.listView);
		
		String selection = null;
		if(null != fragment.queryParams) {
			// The sort order is the getTitle() value, a space, getDesc(), then a limit covering
			// every page so far: page 3 with pageSize 10 gives "limit 30 offset 0", so the cursor
			// holds all loaded rows, not just the newest page.
			StringBuilder builder = new StringBuilder(String.valueOf(fragment.queryParams.getTitle()));
			builder.append(' ');
			builder.append(fragment.queryParams.getDesc());
			builder.append(" limit ");
			builder.append(fragment.page * fragment.pageSize);
			builder.append(" offset 0");
			selection = builder.toString();
		}
		// Without queryParams the sort order passed on is null.
		if(null != fragment.cursorLoader) {
			//stop the running load before the query changes
			if(fragment.cursorLoader.isStarted())	
				fragment.cursorLoader.stopLoading();	
			fragment.cursorLoader.setSortOrder(selection);
			// Restarting loader 0 with this fragment as callbacks reruns the query with the new
			// sort order.
			fragment.getLoaderManager().restartLoader(0, null, fragment);
		}
	}

	final MyAttentActivitiesFragment fragment;
}
