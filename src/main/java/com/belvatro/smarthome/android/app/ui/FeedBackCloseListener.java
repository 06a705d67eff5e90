/*
 * Click listener that finishes the FeedBackActivity it holds, closing the feedback screen.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class FeedBackCloseListener implements View.OnClickListener {
	final FeedBackActivity activity;

	FeedBackCloseListener(FeedBackActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		this.activity.finish();
	}
}
