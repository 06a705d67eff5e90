/*
 * Runnable posted to the friends activity's UI handler that marks the friends list as fully
 * loaded.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import android.widget.Toast;

class AllLoadedNotifier implements Runnable {

	final FriendsLoadTask task;

	AllLoadedNotifier(FriendsLoadTask task) {
		this.task = task;
	}

	@Override
	public void run() {
		task.activity.listView.setFooterText("已全部加载完成");
		// Stops the load-more indicator and turns off pull-to-load, then shows the same footer
		// text as a long toast.
		task.activity.listView.stopLoadMore();
		task.activity.listView.setPullLoadEnable(false);
		Toast.makeText(task.activity, "已全部加载完成", Toast.LENGTH_LONG).show();
	}

}
