/*
 * Click listener that opens EventBaoMingListActivity for the management screen's event. It puts
 * the event id under "eventHuoDongID" and the event under "event", and hands the intent to the
 * activity's gotoNextPage.
 */
package com.belvatro.smarthome.android.app.v2;

import android.content.Intent;
import android.view.View;

import com.belvatro.smarthome.android.app.ui.EventBaoMingListActivity;

class SignupListClickListener implements View.OnClickListener {
	
	final ActivitiesMamagementActivity activity;
	
	SignupListClickListener(ActivitiesMamagementActivity activity){
		this.activity = activity;

	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.putExtra("eventHuoDongID", activity.eventId);
		intent.putExtra("event", activity.event);
		intent.setClass(activity, EventBaoMingListActivity.class);
		activity.gotoNextPage(intent);
	}
	
}
