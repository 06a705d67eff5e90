/*
 * Adds pinch detection to multi-pointer tracking. Each touch event goes first to a platform
 * ScaleGestureDetector, then on to the pointer and drag logic, and isScaling reports whether a
 * scale gesture is in progress. The scale callbacks come from a ScaleListener built with this
 * detector.
 */
package com.belvatro.smarthome.android.app.chat.widget.photoview;

import android.annotation.TargetApi;
import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * Detector for gestures with multiple pointers. Tracks the current active
 * pointer, and is scale-aware.
 * 
 */
@TargetApi(8)
class ScaleAwareDetector extends MultiPointerDetector {

	private final ScaleGestureDetector.OnScaleGestureListener scaleListener;
	private final ScaleGestureDetector scaleDetector;

	public ScaleAwareDetector(Context context) {
		super(context);
		scaleListener = new ScaleListener(this);
		scaleDetector = new ScaleGestureDetector(context, scaleListener);
	}
	
	@Override
	public boolean isScaling() {
		return scaleDetector.isInProgress();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		scaleDetector.onTouchEvent(event);
		return super.onTouchEvent(event);
	}

}
