/*
 * Click listener that opens ShowSignatureMemberListActivity for the management screen's event. It
 * passes the id as "eventHuoDongID" and the event as "event", and leaves the launch to
 * gotoNextPage.
 */
package com.belvatro.smarthome.android.app.v2;

import android.content.Intent;
import android.view.View;

class SignatureMemberClickListener implements View.OnClickListener {
	
	final ActivitiesMamagementActivity activity;
	
	SignatureMemberClickListener(ActivitiesMamagementActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.putExtra("eventHuoDongID", activity.eventId);
		intent.putExtra("event", activity.event);
		intent.setClass(activity, ShowSignatureMemberListActivity.class);
		activity.gotoNextPage(intent);
	}

}
