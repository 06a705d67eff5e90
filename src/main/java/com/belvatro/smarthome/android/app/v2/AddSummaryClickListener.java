/*
 * Opens AddActivitiesSummaryActivity for the managed event when clicked. The activity's event id
 * and event object go along as extras.
 */
package com.belvatro.smarthome.android.app.v2;

import android.content.Intent;
import android.view.View;

/**
 * 添加总结
 */
class AddSummaryClickListener implements View.OnClickListener {

	final ActivitiesMamagementActivity activity;

	AddSummaryClickListener(ActivitiesMamagementActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		// Both values are read from the activity at click time, so later changes to eventId or
		// event are seen.
		intent.putExtra("eventHuoDongID", activity.eventId);
		intent.putExtra("event", activity.event);
		intent.setClass(activity, AddActivitiesSummaryActivity.class);
		activity.startActivity(intent);
	}

}
