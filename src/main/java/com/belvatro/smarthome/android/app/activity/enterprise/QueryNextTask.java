/*
 * Builds query parameters from the activity's taskId and passes them to queryNext on the thread
 * that runs this task.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

class QueryNextTask implements Runnable {
	
	final LoadMoreClickListener listener;
	
	QueryNextTask(LoadMoreClickListener listener) {
		this.listener = listener;
	}

	public void run() {
		// load more
		QueryParams params = new QueryParams();
		params.enterpriseId = listener.activity.taskId;
		params.loadMore = false;
		listener.activity.queryNext(params);
	}
}
