/*
 * Consumes each ACTION_MOVE on the attached view, so drags are swallowed. Down, up and every other
 * action return false and pass on to the view.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.MotionEvent;
import android.view.View;

class ScrollMoveTouchListener implements View.OnTouchListener {
	final NewsDetailActivity activity;

	ScrollMoveTouchListener(NewsDetailActivity activity) {
		this.activity = activity;
	}

	public boolean onTouch(View v, MotionEvent event) {
		int act = event.getAction();

		switch (act) {
		case MotionEvent.ACTION_MOVE:
			return true;
		}
		return false;
	}

}
