/*
 * Loads the next friend share page when the list's last row becomes visible, or tells the user
 * that no further page exists.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import org.holoeverywhere.widget.Toast;

class FriendShareLoadMoreListener implements PullToRefreshBase.OnLastItemVisibleListener{
final	SJFriendShareActivity activity;
	FriendShareLoadMoreListener(SJFriendShareActivity activity){
	this.activity=activity;	
	}
	@Override
	public void onLastItemVisible() {
		// Ten rows per page: with pageIndex 2 and errorCount 25, 20 < 25, so page 3 is requested.
		// At pageIndex 3, 30 >= 25 stops loading and hides the footer.
		if (activity.pageIndex * 10 >= activity.errorCount) {
			Toast.makeText(activity, "已经是最后一页了", Toast.LENGTH_SHORT).show();
			activity.footerView.setVisibility(View.GONE);
		} else {
			activity.pageIndex++;
			new FriendShareLoadTask(activity, activity.pageIndex, false).execute(new String[0]);
		}
	}
	
}
