/*
 * Touch listener that consumes every ACTION_MOVE event, so drags do nothing on its view. Taps and
 * other actions return false and reach the view's normal handling.
 */
package com.belvatro.smarthome.android.app.v2;

import android.view.MotionEvent;
import android.view.View;

/**
 * 拦截滑动事件
 * @see ShowActivitiesSummaryActivity
 */
class CommentTouchListener implements View.OnTouchListener {

	final ShowActivitiesSummaryActivity activity;

	CommentTouchListener(ShowActivitiesSummaryActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_MOVE) { // 滑动事件
			return true;
		}

		return false;
	}

}
