/*
 * Loads the next blacklist page when the list's last item comes into view, using the activity's
 * shared page counter and total.
 */
package com.belvatro.smarthome.android.app.ui;

import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class BlacklistLoadMoreListener implements PullToRefreshBase.OnLastItemVisibleListener {
	final MyBlacklistActivity activity;

	BlacklistLoadMoreListener(MyBlacklistActivity myBlacklistActivity) {
		activity = myBlacklistActivity;
	}

	@Override
	public void onLastItemVisible() {
		System.out.println("myFriendstotal==" + activity.total);
		// Pages hold 10 items: with page 3 and total 30 the toast shows, while with total 31 page
		// becomes 4 and that page is fetched.
		if (activity.page * 10 >= activity.total) {
			Toast.makeText(activity, "\u5DF2\u7ECF\u662F\u6700\u540E\u4E00\u9875\u4E86", Toast.LENGTH_SHORT).show();
			return;
		} else {
			activity.page++;
			(new BlacklistLoadTask(activity, activity.page, false)).execute(new String[0]);
			return;
		}
	}
}
