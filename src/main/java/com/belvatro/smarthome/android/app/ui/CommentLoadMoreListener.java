/*
 * Loads the next comment page when the list end becomes visible. On the last page it shows a toast
 * and removes the footer view from the list.
 */
package com.belvatro.smarthome.android.app.ui;

import android.widget.Toast;

class CommentLoadMoreListener implements com.handmark.pulltorefresh.library.PullToRefreshBase.OnLastItemVisibleListener {
	final MyCommentActivity activity;
	CommentLoadMoreListener(MyCommentActivity ctx){
		activity = ctx;
	}
	@Override
	public void onLastItemVisible() {
		System.out.println("myFriendstotal=="+activity.total);
		// With 10 per page, page 2 and total 20 gives 20 >= 20, so it stops. With total 21 it
		// starts a CommentLoadTask for page 3.
		if(((activity.page)*10>=activity.total)){
			Toast.makeText(activity, "已经是最后一页了", Toast.LENGTH_SHORT).show();
			activity.innerListView.removeFooterView(activity.footerLayout);
		}else{
			activity.page++;
			new CommentLoadTask(activity, activity.page, false).execute(new String[0]);
		}
		
	}

}
