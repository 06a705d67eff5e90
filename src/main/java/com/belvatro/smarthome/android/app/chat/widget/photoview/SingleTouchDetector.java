/*
 * Turns one pointer's touch stream into drag and fling callbacks on the shared listener. A down
 * event opens a VelocityTracker and records the start point, and moves emit drag deltas once the
 * distance from that point reaches the touch slop. An up event computes the velocity and may
 * fling, and both up and cancel recycle the tracker. Subclasses change which pointer is read by
 * overriding getTouchX and getTouchY, and they can reset lastX/lastY because those fields are
 * package-visible.
 */
package com.belvatro.smarthome.android.app.chat.widget.photoview;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

/**
 * Detector for single-finger gestures
 *
 */
class SingleTouchDetector extends TouchGestureDetector {

	private VelocityTracker velocityTracker;
	private boolean isDragging;

	/**
	 * Last position reported as a drag. It only advances while dragging, so before the slop is
	 * crossed each delta is measured from the down point.
	 */
	float lastX;
	float lastY;

	final float minFlingVelocity;
	final float touchSlop;

	public SingleTouchDetector(Context context) {
		ViewConfiguration configuration = ViewConfiguration.get(context);

		minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
		touchSlop = configuration.getScaledTouchSlop();
	}
	
	@Override
	public boolean isScaling() {
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			velocityTracker = VelocityTracker.obtain();
			velocityTracker.addMovement(event);

			lastX = getTouchX(event);
			lastY = getTouchY(event);
			isDragging = false;
			break;

		case MotionEvent.ACTION_MOVE:
			final float x = getTouchX(event);
			final float y = getTouchY(event);
			final float dx = x - lastX;
			final float dy = y - lastY;

			// Example: with touchSlop 8, a move of (3,4) from the down point gives 5 and no drag.
			// A move of (6,8) gives 10, so dragging starts and that whole delta goes to onDrag.
			if (!isDragging) {
				// Use Pythagoras to see if drag length is larger than touch
				// slop
				isDragging = (float) Math.sqrt((dx * dx) + (dy * dy))
						 >=  touchSlop;
			}

			if (isDragging) {
				listener.onDrag(dx, dy);
				lastX = x;
				lastY = y;

				// Add movement to velocity tracker
				if (velocityTracker != null) {
					velocityTracker.addMovement(event);
				}
			}
	
			break;

		case MotionEvent.ACTION_CANCEL:
			// Recycle Velocity Tracker
			if (velocityTracker != null) {
				velocityTracker.recycle();
				velocityTracker = null;
			}
			break;

		case MotionEvent.ACTION_UP:
			// An up without a drag never flings, however quick the tap.
			if (isDragging) {

				if (velocityTracker != null) {

					// Compute velocity in pixels per second
					lastX = getTouchX(event);
					lastY = getTouchY(event);
					
					velocityTracker.addMovement(event);
					// A unit of 1000 gives velocity in pixels per second.
					velocityTracker.computeCurrentVelocity(1000);

					final float vX = velocityTracker.getXVelocity();
					final float vY = velocityTracker.getYVelocity();

					// If the velocity is greater than minVelocity, perform a fling
					if (Math.max(Math.abs(vX), Math.abs(vY)) >=  minFlingVelocity) {
						// Velocities are negated: a finger moving right at 500 px/s reports
						// velocityX -500.
						listener.onFling(lastX, lastY, -vX, -vY);
					}
	
				}
			}

			// Recycle Velocity Tracker
			if (velocityTracker != null) {
				velocityTracker.recycle();
				velocityTracker = null;
			}
			
			break;
		}
		// Every event is reported as consumed.
		return true;
	}

	float getTouchX(MotionEvent event) {
		return event.getX();
	}

	float getTouchY(MotionEvent event) {
		return event.getY();
	}
}
