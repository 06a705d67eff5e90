/*
 * Consumes only ACTION_MOVE touches, so the view's own handling never sees moves, while taps and
 * other actions pass through.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.MotionEvent;
import android.view.View;

class MoveTouchListener implements android.view.View.OnTouchListener {

	final BizDetailActivity activity;

	MoveTouchListener(final BizDetailActivity bizdetailactivity) {
		super();
		activity = bizdetailactivity;
	}

	public boolean onTouch(View view, MotionEvent motionevent) {
		return motionevent.getAction() == MotionEvent.ACTION_MOVE;
	}
}
