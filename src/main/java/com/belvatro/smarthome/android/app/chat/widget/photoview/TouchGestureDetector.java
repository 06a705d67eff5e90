/*
 * Chooses a touch detector by platform level and wires in the listener. Below API 5 it builds a
 * single-touch detector, below 8 a multi-pointer one, and otherwise a scale-aware one. Build
 * detectors through create rather than their constructors, because only create sets the listener.
 */
package com.belvatro.smarthome.android.app.chat.widget.photoview;

import android.content.Context;
import android.os.Build;
import android.view.MotionEvent;

/**
 * Detector for touch-related gestures.
 * 
 */
public abstract class TouchGestureDetector {

	/**
	 * Set only by create; the detectors call it without a null check.
	 */
	GestureListener listener;

	public static TouchGestureDetector create(Context context,
			GestureListener listener) {
		TouchGestureDetector detector;

		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ECLAIR) {
			detector = new SingleTouchDetector(context);
		} else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.FROYO) {
			detector = new MultiPointerDetector(context);
		} else {
			detector = new ScaleAwareDetector(context);
		}

		detector.listener = listener;
		return detector;
	}

	public abstract boolean isScaling();

	public abstract boolean onTouchEvent(MotionEvent event);
}
