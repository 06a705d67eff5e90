/*
 * When the pull-to-refresh list shows its last row, this loads the next page through
 * AttentionPageTask. Once currentPage times 10 reaches itemCount, it shows a toast and hides the
 * footer instead.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class MyAttentionLoadMoreListener implements PullToRefreshBase.OnLastItemVisibleListener {
	final MyAttentionActivity activity;

	MyAttentionLoadMoreListener(MyAttentionActivity myAttentionActivity) {
		activity = myAttentionActivity;
	}

	@Override
	public void onLastItemVisible() {
		System.out.println("myFriendstotal==" + activity.itemCount);
		// Example: itemCount 25 and currentPage 2 give 20 < 25, so page 3 loads. After that, 30 >=
		// 25 and paging stops.
		if (activity.currentPage * 10 >= activity.itemCount) {
			Toast.makeText(activity, "\u5DF2\u7ECF\u662F\u6700\u540E\u4E00\u9875\u4E86", Toast.LENGTH_SHORT).show();
			activity.footerView.setVisibility(View.GONE);
			return;
		} else {
			activity.currentPage++;
			(new AttentionPageTask(activity, activity.currentPage, false)).execute(new String[0]);
			return;
		}
	}
}
