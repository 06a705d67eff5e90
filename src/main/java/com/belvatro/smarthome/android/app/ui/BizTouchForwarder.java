/*
 * Feeds each touch on its view to the activity's gestureDetector, and returns the detector's
 * result so the event counts as consumed only when a gesture handles it.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.MotionEvent;
import android.view.View;

class BizTouchForwarder implements android.view.View.OnTouchListener{
	
	final BizDetailActivity activity;

	BizTouchForwarder(final BizDetailActivity bizdetailactivity) {
		super();
		activity = bizdetailactivity;
	}

	public boolean onTouch(View view, MotionEvent motionevent) {
		return activity.gestureDetector.onTouchEvent(motionevent);
	}
}
