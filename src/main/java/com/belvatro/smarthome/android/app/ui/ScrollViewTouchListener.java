/*
 * Hands every touch on the attached view to the activity's gestureDetector, so the event counts as
 * consumed only when the detector reports handling it.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.MotionEvent;
import android.view.View;

/**
 * 手势滑动
 */
class ScrollViewTouchListener implements View.OnTouchListener {
	final NewsDetailActivity activity;

	ScrollViewTouchListener(NewsDetailActivity activity) {
		this.activity = activity;
	}

	public boolean onTouch(View v, MotionEvent event) {
		return activity.gestureDetector.onTouchEvent(event);
	}
}
