/*
 * Starts a fresh search for the text in searchEdit. It resets paging, hides the keyboard and turns
 * the three checkbox flags into a comma-separated filter, then calls loadResults for page 1 with 0
 * as the last argument.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

import com.belvatro.smarthome.android.app.app.AppContext;

class SearchClickListener implements View.OnClickListener {
	final ShareSearchActivity activity;
	
	SearchClickListener(ShareSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// With searchType at 0, ShareSearchLoadMoreListener sees no further pages until
		// SearchResultHandler stores a new total.
		activity.searchType = 0;
		activity.page = 1;
		activity.inputMethodManager.hideSoftInputFromWindow(
				v.getWindowToken(), 0);
		activity.urlBuilder = new StringBuffer();

		// Codes are appended in the fixed order 119, 123, 117, each followed by a comma; with
		// sortType and startType set the buffer is "119,117,", and the trailing comma is cut below
		// to give "119,117".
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
		String filter = activity.urlBuilder.toString();
		// With no box checked the empty buffer goes through as the filter, since substring(0, -1)
		// on an empty string would throw.
		if(filter.length() ==0)
		{
			
			activity.loadResults(1, activity.searchEdit.getText().toString(), AppContext.currentUserId, AppContext.currentUserName, activity.urlBuilder.toString(), "", "1", 0);
			activity.urlBuilder = null;
		}
		else
		{
			String result = filter.substring(0, filter.length()-1);
			activity.loadResults(1, activity.searchEdit.getText().toString(), AppContext.currentUserId, AppContext.currentUserName, result, "", "1", 0);
			activity.urlBuilder = null;
		}
		
	}
}
