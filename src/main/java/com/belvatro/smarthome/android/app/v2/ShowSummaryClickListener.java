/*
 * Opens ShowActivitiesSummaryActivity with the event's uid, the event id and the event object.
 * event must be non-null here, since getUid is called on it without a check.
 */
package com.belvatro.smarthome.android.app.v2;

import android.content.Intent;
import android.view.View;

/**
 * 查看总结
 */
class ShowSummaryClickListener implements View.OnClickListener {

	final ActivitiesMamagementActivity activity;

	ShowSummaryClickListener(ActivitiesMamagementActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.putExtra("eventUid", activity.event.getUid());
		intent.putExtra("eventHuoDongID", activity.eventId);
		intent.putExtra("event", activity.event);
		intent.setClass(activity,
				ShowActivitiesSummaryActivity.class);
		activity.startActivity(intent);
	}

}
