/*
 * Once the login check passes, opens CommentPubActivity for the current article, passing channel
 * "art" and the article id under "FID". The result comes back to the activity under request code
 * 88, and a failed check does nothing here.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.Intent;
import android.view.View;

import com.belvatro.smarthome.android.app.common.UIHandler;

class CommentButtonListener implements View.OnClickListener {
	final NewsDetailActivity activity;

	CommentButtonListener(NewsDetailActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		if (UIHandler.checkLoginState(activity, activity.context)) {
			Intent i = new Intent(activity, CommentPubActivity.class);
			i.putExtra("chanel", "art");
			i.putExtra("FID", "" + activity.blogId);
			activity.startActivityForResult(i, 88);
		}
	}
}
