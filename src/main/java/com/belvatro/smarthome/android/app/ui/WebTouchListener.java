/*
 * Passes every touch on the attached view to the activity's gestureDetector. The event is consumed
 * only when the detector reports it handled it.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.MotionEvent;
import android.view.View;

class WebTouchListener implements View.OnTouchListener {
	final NewsDetailActivity activity;

	WebTouchListener(NewsDetailActivity newsDetailActivity) {
	    this.activity = newsDetailActivity;
	}

	@Override
	public boolean onTouch(View arg0, MotionEvent event) {
		return activity.gestureDetector.onTouchEvent(event);
	}
    }
