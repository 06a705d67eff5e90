/*
 * Loads the next page of the selection list when its last row becomes visible. It increments page
 * and starts a non-silent QxLoadTask with that page as its mode.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class QxLoadMoreListener implements PullToRefreshBase.OnLastItemVisibleListener {
	
	final MyFansQXActivity activity;

	QxLoadMoreListener(MyFansQXActivity activity) {
		this.activity = activity;
	}

	/**
	 * loads the next page when the last item becomes visible
	 */
	@Override
	public void onLastItemVisible() {
		System.out.println("myFriendstotal=="+activity.total);
		// Example: with total 12, page 1 gives 10 < 12, so page 2 loads. Page 2 gives 20 >= 12, so
		// the last-page toast shows and the footer hides.
		if (activity.page * 10 >= activity.total) {
			Toast.makeText(activity, "已经是最后一页了",
					Toast.LENGTH_SHORT).show();
			activity.footerLayout.setVisibility(View.GONE);
		} else {
			activity.page += 1;
			QxLoadTask mLoadTask = new QxLoadTask(
					activity, activity.page, false);

			mLoadTask.execute(new String[0]);
		}
		
		

	}

}
