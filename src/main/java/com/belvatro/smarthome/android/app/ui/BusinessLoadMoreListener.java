/*
 * Loads the next business page when the list is scrolled to its end. When it is already on the
 * last page, it shows a toast and hides the footer instead.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.app.AppContext;

class BusinessLoadMoreListener implements com.handmark.pulltorefresh.library.PullToRefreshBase.OnLastItemVisibleListener {
	final MyBusinessActivity activity;
	BusinessLoadMoreListener(MyBusinessActivity ctx){
		activity = ctx;
	}
	@Override
	public void onLastItemVisible() {
		System.out.println("myFriendstotal=="+activity.total);
		System.out.println(activity.page+"=====pageIndexFriend");
		// With 10 entries per page, page 3 and total 25 gives 30 >= 25, so it stops. With total 31
		// the page becomes 4 and that page is requested.
		if(((activity.page)*10>=activity.total)){
			Toast.makeText(activity, "已经是最后一页了", Toast.LENGTH_SHORT).show();
	    	activity.footerLayout.setVisibility(View.GONE);
		}else{
			activity.page++;
			System.out.println(activity.page+"=====pageIndexFriend");
			activity.loadBusinessList(AppContext.currentUserId, AppContext.currentUserName, activity.page);
		}
	}
}
