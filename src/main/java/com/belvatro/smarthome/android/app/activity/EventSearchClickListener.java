/*
 * Click handler that logs a line to standard output and opens EventSearchActivity from its
 * MainActivity; the intent carries no extras and no login check is made.
 */
package com.belvatro.smarthome.android.app.activity;

import android.content.Intent;
import android.view.View;

import com.belvatro.smarthome.android.app.v3.EventSearchActivity;

class EventSearchClickListener implements android.view.View.OnClickListener {

	EventSearchClickListener(MainActivity activity) {
		this.activity = activity;
	}

	final MainActivity activity;

	@Override
	public void onClick(View v) {
		System.out.println("搜索活动");
		Intent intent = new Intent(activity, EventSearchActivity.class);
		activity.startActivity(intent);
	}

};
