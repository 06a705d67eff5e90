/*
 * Opens the comment-publishing screen for the current event, but only when
 * UIHandler.checkLoginState lets the click through.
 */
package com.belvatro.smarthome.android.app.v2;

import android.content.Intent;
import android.view.View;

import com.belvatro.smarthome.android.app.common.UIHandler;
import com.belvatro.smarthome.android.app.ui.CommentPubActivity;

class CommentOpenListener implements View.OnClickListener {

	final ShowActivitiesSummaryActivity activity;

	CommentOpenListener(ShowActivitiesSummaryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (UIHandler.checkLoginState(activity, activity.context)) {
			Intent intent = new Intent(activity, CommentPubActivity.class);
			intent.putExtra("chanel", "event");
			// activityId is concatenated with "" so it is stored as a string extra.
			intent.putExtra("FID", activity.activityId + "");
			// Request code 88 identifies this launch when its result comes back to the activity.
			activity.startActivityForResult(intent, 88);
		}
	}

}
