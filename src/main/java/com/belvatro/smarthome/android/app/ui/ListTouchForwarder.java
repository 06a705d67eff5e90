/*
 * Routes each touch on its view into the activity's shared gestureDetector, and reports the event
 * as consumed exactly when the detector returns true.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.MotionEvent;
import android.view.View;

class ListTouchForwarder implements android.view.View.OnTouchListener {
	final BizDetailActivity activity;

	ListTouchForwarder(final BizDetailActivity bizdetailactivity) {
		super();
		activity = bizdetailactivity;
	}

	public boolean onTouch(View view, MotionEvent motionevent) {
		return activity.gestureDetector.onTouchEvent(motionevent);
	}
}
