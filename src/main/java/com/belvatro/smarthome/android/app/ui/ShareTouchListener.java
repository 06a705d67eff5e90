/*
 * Consumes move events on the view it is attached to by returning true, so dragging has no effect
 * there. Every other action is passed on by returning false.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.MotionEvent;
import android.view.View;

class ShareTouchListener implements View.OnTouchListener {
	final FaBuShareActivity activity;

	ShareTouchListener(FaBuShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_MOVE) {
			return true;
		}
		return false;

	}
}
