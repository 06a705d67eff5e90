/*
 * Posted by CommonFriendsFetcher once the page starts past the known total: it sets an all-loaded
 * footer, stops and disables load-more, and shows a long toast.
 */
package com.belvatro.smarthome.android.app.activity.SecRelation;

import android.widget.Toast;

class CommonFriendsEndNotifier implements Runnable {
	CommonFriendsEndNotifier(final CommonFriendsFetcher task) {
		this.task = task;
	}
	
	final CommonFriendsFetcher task;
	
	@Override
	public void run() {
		task.activity.listView.setFooterText("已全部加载完成");
		task.activity.listView.stopLoadMore();
		task.activity.listView.setPullLoadEnable(false);
		Toast.makeText(task.activity, "已全部加载完成", Toast.LENGTH_LONG).show();
	}	
}
