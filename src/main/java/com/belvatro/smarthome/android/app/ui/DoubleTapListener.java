/*
 * Only onDoubleTap acts: in full screen it calls exitFullscreen and clears isFullscreen. Every
 * callback returns false, so the gesture is never consumed.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * A double tap on the biz detail leaves full screen.
 */
class DoubleTapListener implements GestureDetector.OnDoubleTapListener {
	final BizDetailActivity activity;

	DoubleTapListener(BizDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onDoubleTap(MotionEvent e) {
		if (activity.isFullscreen) {
			activity.exitFullscreen();
			// The flag is cleared, so a second double tap does nothing.
			activity.isFullscreen = false;
		}
		return false;
	}

	@Override
	public boolean onDoubleTapEvent(MotionEvent e) {
		return false;
	}

	@Override
	public boolean onSingleTapConfirmed(MotionEvent e) {
		return false;
	}
}
