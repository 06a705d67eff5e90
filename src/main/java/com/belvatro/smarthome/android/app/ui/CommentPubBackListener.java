/*
 * Closes the comment screen on a back click, finishing it without setting a result.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class CommentPubBackListener implements View.OnClickListener {
		CommentPubBackListener(CommentPubActivity activity) {
		this.activity = activity;
	}

	final CommentPubActivity activity;
public void onClick(View v) {
activity.finish();
	}
}
