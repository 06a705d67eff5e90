/*
 * Loads the next page of visitors when the last row becomes visible, or stops with a toast once
 * every page has been shown.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.belvatro.smarthome.android.app.app.AppContext;

class SeenMeLoadMoreListener implements PullToRefreshBase.OnLastItemVisibleListener{
final	SeenMeActivity activity;
	SeenMeLoadMoreListener(SeenMeActivity activity){
	this.activity=activity;	
	}
	@Override
	public void onLastItemVisible() {
		System.out.println("myFriendstotal=="+activity.totalCount);
		System.out.println(activity.pageIndex+"=====pageIndexFriend");
		 // Ten rows per page: pageIndex 3 with totalCount 25 gives 30 >= 25, so the footer is
		 // hidden and nothing is loaded.
		 if (activity.pageIndex * 10 >= activity.totalCount) {
				Toast.makeText(activity, "已经是最后一页了", Toast.LENGTH_SHORT).show();
				activity.footerView.setVisibility(View.GONE);
			} else {
				activity.pageIndex++;
				System.out.println(activity.pageIndex+"=====pageIndexFriend");
				activity.loadVisitors(AppContext.currentUserId,AppContext.currentUserName,activity.pageIndex);
			}
	}

}
