/*
 * Closes the job search list screen on click, discarding any exception that finish throws.
 */
package com.belvatro.smarthome.android.app.v3;

import android.view.View;

class JobSearchCloseListener implements View.OnClickListener {
	final JobSearchListActivity activity;
	
	JobSearchCloseListener(JobSearchListActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		try {
			activity.finish();
		} catch (Exception e) {

		}
	}

}
