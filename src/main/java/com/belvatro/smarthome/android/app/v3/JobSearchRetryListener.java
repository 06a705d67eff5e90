/*
 * On a retry click, marks a search as pending, sets the header to a no-results message, and
 * requests page "1" again at the activity's page size.
 */
package com.belvatro.smarthome.android.app.v3;

import android.view.View;

class JobSearchRetryListener implements View.OnClickListener {
	final JobSearchListActivity activity;
	
	JobSearchRetryListener(JobSearchListActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.searchPending = true;
		if(activity.headerView != null){
			activity.headerView.setText("当前没查找到相关的职位~~!");
		}
		activity.requestData(activity.networkService, "1", String.valueOf( activity.pageSize));
	}
}
