/*
 * Consumes move events and passes every other touch action through, so the attached view ignores
 * drags while taps still reach it.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import android.view.MotionEvent;
import android.view.View;

class ScrollTouchListener implements View.OnTouchListener {
	final EnterpriseProductDetails details;
	
	ScrollTouchListener(EnterpriseProductDetails details) {
		this.details = details;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Returning true for ACTION_MOVE marks the event as handled, so the view's own
		// onTouchEvent never sees it.
		return event.getAction() == MotionEvent.ACTION_MOVE;
	}
}
