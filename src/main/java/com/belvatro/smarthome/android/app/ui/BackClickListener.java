/*
 * Handles the back control of the detail screen. When myReceiverExtra is non-null it first opens
 * MainActivity and resets that field to the empty string, and in both cases it then finishes the
 * activity.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.Intent;
import android.view.View;

import com.belvatro.smarthome.android.app.activity.MainActivity;

class BackClickListener implements android.view.View.OnClickListener{
	final BizDetailActivity activity;

	BackClickListener(final BizDetailActivity bizdetailactivity) {
		super();
		activity = bizdetailactivity;
	}

	public void onClick(View view) {
		if (activity.myReceiverExtra != null) {
			Intent intent = new Intent(activity,
					MainActivity.class);
			activity.startActivity(intent);
			activity.myReceiverExtra = "";
			activity.finish();
		} else {
			activity.finish();
		}
	}
};
