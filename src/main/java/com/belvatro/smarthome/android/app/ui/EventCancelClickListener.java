/*
 * Closes the event-publishing screen on click by finishing the activity it was built with. Nothing
 * entered is kept by this listener.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class EventCancelClickListener implements View.OnClickListener {
	final FaBuEventActivity activity;

	EventCancelClickListener(FaBuEventActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
