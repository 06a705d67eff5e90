/*
 * Starts the next collection page when the list end becomes visible. When page*10 has already
 * reached total, it only shows a toast.
 */
package com.belvatro.smarthome.android.app.ui;

import android.widget.Toast;

class CollectionLoadMoreListener implements com.handmark.pulltorefresh.library.PullToRefreshBase.OnLastItemVisibleListener {
	final MyCollectionActivity activity;
	CollectionLoadMoreListener(MyCollectionActivity ctx){
		activity = ctx;
	}

	@Override
	public void onLastItemVisible() {
		System.out.println("myFriendstotal=="+activity.total);
		if(((activity.page)*10>=activity.total)){
			Toast.makeText(activity, "已经是最后一页了", Toast.LENGTH_SHORT).show();
		}else{
			activity.page++;
			// The page number doubles as the task's loadType, so page 2 takes the paging branch of
			// CollectionLoadTask and requests direction 2.
			new CollectionLoadTask(activity, activity.page, false).execute(new String[0]);
		}
		
	}
}
