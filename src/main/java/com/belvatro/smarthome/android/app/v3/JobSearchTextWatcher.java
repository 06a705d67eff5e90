package com.belvatro.smarthome.android.app.v3;

import com.belvatro.smarthome.android.app.view.SimpleTextWatcher;

class JobSearchTextWatcher extends SimpleTextWatcher {

	final JobSearchListActivity activity;
	
	JobSearchTextWatcher(JobSearchListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Keeps the activity's searchKeyword equal to the box text on every edit.
		activity.searchKeyword = s.toString();
	}
}
