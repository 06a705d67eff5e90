/*
 * Submit button handler for the event form. It hides the keyboard, and only when validateForm
 * passes does it show the progress indicator and start a FaBuEventImageUploadThread that reports
 * to the given handler.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.view.View;

class StartUploadClickListener implements View.OnClickListener {
	private final Handler handler;
	final FaBuEventActivity activity;

	StartUploadClickListener(FaBuEventActivity faBuEventActivity,
			Handler handler) {
		this.activity = faBuEventActivity;
		this.handler = handler;
	}

	@Override
	public void onClick(View view) {
		activity.inputMethodManager.hideSoftInputFromWindow(
				view.getWindowToken(), 0);
		if(activity.validateForm()){
			activity.showProgress();
			new FaBuEventImageUploadThread(this, handler).start();
		}
	}

}
