/*
 * Handles the alarm dialog's button. Whichever button is pressed, it stops the activity's player
 * and then finishes the activity.
 */
package com.belvatro.smarthome.android.app.v2;

import android.content.DialogInterface;

class AlarmStopClickListener implements DialogInterface.OnClickListener {

	final AlarmActivity activity;

	AlarmStopClickListener(AlarmActivity alarmActivity) {
		this.activity = alarmActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

		activity.player.stop();
		activity.finish();

	}
}
