/*
 * Finishes EventBaoMingListActivity on any click, so the registrant list closes and the screen
 * beneath it shows.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class EventBaoMingBackClickListener implements View.OnClickListener {

	EventBaoMingBackClickListener(EventBaoMingListActivity activity) {
		this.activity = activity;
	}
	
	final EventBaoMingListActivity activity;

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
