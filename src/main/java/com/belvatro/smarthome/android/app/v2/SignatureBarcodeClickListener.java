/*
 * Opens BarcodeActivity for the managed event, marking the request with the extra "intent" set to
 * "signature". It also passes the event id and the event object, which is not dereferenced here.
 */
package com.belvatro.smarthome.android.app.v2;

import android.content.Intent;
import android.view.View;

import com.belvatro.smarthome.android.app.ui.BarcodeActivity;

/**
 * 扫一扫签到
 */
class SignatureBarcodeClickListener implements View.OnClickListener {

	final ActivitiesMamagementActivity activity;

	SignatureBarcodeClickListener(ActivitiesMamagementActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.putExtra("intent", "signature");
		intent.putExtra("eventHuoDongID", activity.eventId);
		intent.putExtra("event", activity.event);
		intent.setClass(activity, BarcodeActivity.class);
		activity.startActivity(intent);
	}

}
