/*
 * Loads the next page of search results when the list's last item becomes visible. It rebuilds the
 * same comma-separated filter as SearchClickListener from the three checkbox flags and passes 1 as
 * the last loadResults argument.
 */
package com.belvatro.smarthome.android.app.ui;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.holoeverywhere.widget.Toast;

class ShareSearchLoadMoreListener implements PullToRefreshBase.OnLastItemVisibleListener {
	final ShareSearchActivity activity;
	
	ShareSearchLoadMoreListener(ShareSearchActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onLastItemVisible() {
		// searchType holds the total stored by SearchResultHandler. At page 2 with a total of 25,
		// 20 is below 25, so page 3 is requested; at page 3, 30 reaches 25 and only the toast
		// appears.
		if (activity.page * 10 >= activity.searchType) {
			Toast.makeText(activity, "已经是最后一页了", Toast.LENGTH_SHORT).show();

		} else {
			
			// page is raised before the request is made, so it moves forward even if the load
			// later fails.
			activity.page += 1;
			activity.urlBuilder = new StringBuffer();
			if (activity.sortType == 1) {
				activity.urlBuilder.append("119");
				activity.urlBuilder.append(",");
				activity.category = "119";

			}
			if (activity.endType == 1) {
				activity.urlBuilder.append("123");
				activity.urlBuilder.append(",");
				activity.area = "123";
			}
			if (activity.startType == 1) {
				activity.urlBuilder.append("117");
				activity.urlBuilder.append(",");
				activity.keyword = "117";
			}
			System.out.println(activity.category);
			System.out.println(activity.area);
			System.out.println(activity.keyword);
			String Type = activity.urlBuilder.toString();
			if(Type.length() ==0)
			{
				activity.loadResults(activity.page, activity.searchEdit.getText().toString(), AppContext.currentUserId, AppContext.currentUserName, activity.urlBuilder.toString(), "", "1", 1);
				activity.urlBuilder = null;
			}
			else
			{
				// Drops the trailing comma, so "123," becomes "123".
				String result = Type.substring(0, Type.length()-1);
				
				activity.loadResults(activity.page, activity.searchEdit.getText().toString(), AppContext.currentUserId, AppContext.currentUserName, result, "", "1", 1);
				activity.urlBuilder = null;
			}
		}
	}
		
}
