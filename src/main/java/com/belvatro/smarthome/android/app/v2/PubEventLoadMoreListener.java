/*
 * On reaching the end of MyPubEventActivity's list, it either loads the next page or reports that
 * no page is left and hides the footer.
 */
package com.belvatro.smarthome.android.app.v2;

import android.view.View;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.belvatro.smarthome.android.app.app.AppContext;

class PubEventLoadMoreListener implements PullToRefreshBase.OnLastItemVisibleListener {
	final MyPubEventActivity activity;
	
	PubEventLoadMoreListener(MyPubEventActivity activity){
		this.activity = activity;
	}

	@Override
	public void onLastItemVisible() {
		// 加载更多
		System.out.println("myFriendstotal==" + activity.totalPages);

		System.out.println(activity.pageNumber + "=====pageIndexFriend");
		// Ten items are assumed per page. For example, with pageNumber 3 and totalPages 25, 30 >=
		// 25 stops; with totalPages 35, pageNumber becomes 4 and that page is requested.
		if (activity.pageNumber * 10 >= activity.totalPages) {
			Toast.makeText(activity.getActivity(), "已经是最后一页了", Toast.LENGTH_SHORT).show();
			activity.footerView.setVisibility(View.GONE);
		} else {
			activity.pageNumber++;
			System.out.println(activity.pageNumber + "=====pageIndexFriend");
			activity.loadData(AppContext.currentUserId, AppContext.currentUserName, "1",
					activity.pageNumber);
		}

	}
}
