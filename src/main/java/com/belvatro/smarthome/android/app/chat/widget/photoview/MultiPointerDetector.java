/*
 * Extends single-touch tracking to several fingers by following one active pointer id through
 * down, pointer-up, up and cancel events. Each event first updates that id and its index. The
 * parent's drag and fling logic then reads coordinates through the overridden getTouchX and
 * getTouchY, so it follows the active finger.
 */
package com.belvatro.smarthome.android.app.chat.widget.photoview;

import android.annotation.TargetApi;
import android.content.Context;
import android.view.MotionEvent;

/**
 * Detector for gestures with multiple pointers. Tracks the current active
 * pointer.
 * 
 */
@TargetApi(5)
class MultiPointerDetector extends SingleTouchDetector {
	
	private int activePointerId = -1;
	private int activePointerIndex = 0;

	public MultiPointerDetector(Context context) {
		super(context);	
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:
			activePointerId = event.getPointerId(0);
			break;
		case MotionEvent.ACTION_CANCEL:
		case MotionEvent.ACTION_UP:
			activePointerId = -1;
			break;
		case MotionEvent.ACTION_POINTER_UP:
			final int pointerIndex = (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
			final int pointerId = event.getPointerId(pointerIndex);

			if (pointerId == activePointerId) {
				// This was our active pointer going up. Choose a new active pointer and adjust accordingly.
				final int newPointerIndex = (pointerIndex == 0) ? 1 : 0;
				// When the active finger lifts, the other of the first two indices takes over
				// (index 0 lifting picks 1, any other picks 0). lastX/lastY move to that finger so
				// the next move delta starts there instead of spanning the gap.
				activePointerId = event.getPointerId(newPointerIndex);
				lastX = event.getX(newPointerIndex);
				lastY = event.getY(newPointerIndex);
			}
			break;
		}
		
		// Recomputed on every event because indices shift as fingers lift; with no active id,
		// pointer id 0 is looked up instead.
		activePointerIndex = event.findPointerIndex(activePointerId != -1 ? activePointerId : 0);
		return super.onTouchEvent(event);
	}

	@Override
	float getTouchX(MotionEvent event) {
		try {
			// findPointerIndex gives -1 for an id absent from the event, and getX then throws; the
			// catch falls back to the first pointer.
			return event.getX(activePointerIndex);
		} catch (Exception e) {
			return event.getX();
		}
	}

	@Override
	float getTouchY(MotionEvent event) {
		try {
			return event.getY(activePointerIndex);
		} catch (Exception e) {
			return event.getY();
		}
	}


}
