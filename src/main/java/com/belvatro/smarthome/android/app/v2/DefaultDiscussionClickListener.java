/*
 * Dialog button handler that saves the topic as a single space, the same fallback
 * DiscussionNameClickListener uses for empty input.
 */
package com.belvatro.smarthome.android.app.v2;

import android.content.DialogInterface;

class DefaultDiscussionClickListener implements DialogInterface.OnClickListener{
	final ActivitiesMamagementActivity activity;
	
	DefaultDiscussionClickListener(ActivitiesMamagementActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.saveTopic(" ");
	}
}
