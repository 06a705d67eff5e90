/*
 * Bridges the platform scale detector to the listener field of the owning ScaleAwareDetector,
 * which is read on each step.
 */
package com.belvatro.smarthome.android.app.chat.widget.photoview;

import android.view.ScaleGestureDetector;

/**
 * Passes each pinch step of a ScaleAwareDetector on to its GestureListener.
 */
class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {

	final ScaleAwareDetector detector;

	ScaleListener(ScaleAwareDetector detector) {
		this.detector = detector;
	}

	@Override
	public boolean onScale(ScaleGestureDetector scaleDetector) {
		detector.listener.onScale(scaleDetector.getScaleFactor(), scaleDetector.getFocusX(), scaleDetector.getFocusY());
		// Returning true consumes the factor, so the next one is measured from this step, not from
		// the pinch start.
		return true;
	}

	@Override
	public boolean onScaleBegin(ScaleGestureDetector scaleDetector) {
		// Returning true lets the detector go on reporting the pinch.
		return true;
	}

	@Override
	public void onScaleEnd(ScaleGestureDetector scaleDetector) {
	}
}
