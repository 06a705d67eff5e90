/*
 * Returns true only for ACTION_MOVE, so the view's own touch handling never sees moves, while
 * down, up and other actions still reach it.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.MotionEvent;
import android.view.View;

class TouchMoveListener implements View.OnTouchListener {
	final ShareDetailActivity activity;

	TouchMoveListener(ShareDetailActivity shareDetailActivity) {
		this.activity = shareDetailActivity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_MOVE) {// 拦截滑动事件
			return true;
		}
		return false;
	}
}
