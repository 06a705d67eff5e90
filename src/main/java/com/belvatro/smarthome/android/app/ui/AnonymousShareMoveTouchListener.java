/*
 * Consumes move gestures on its view and lets every other touch action through.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.MotionEvent;
import android.view.View;

/**
 * 拦截滑动事件，其余事件不处理
 * 
 *
 */
class AnonymousShareMoveTouchListener implements View.OnTouchListener {
	final ShareDetailNiMingActivity activity;
	
	AnonymousShareMoveTouchListener(ShareDetailNiMingActivity shareDetailNiMingActivity) {
		activity = shareDetailNiMingActivity;
	}

	public boolean onTouch(View view, MotionEvent motionEvent) {
		boolean isDrag = false;
		// Returning true for ACTION_MOVE marks the move handled, so the view's own handling never
		// sees it; down and up return false.
		if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
			isDrag = true;
		}
		return isDrag;
	}
}
