/*
 * Consumes ACTION_MOVE events on the views it is set on by returning true, so drags stop there,
 * while downs, ups and other actions fall through.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.MotionEvent;
import android.view.View;

/**
 * 
 * {@link CommentPubActivity} 页面触摸监听器
 * 
 */
class CommentPubTouchListener implements View.OnTouchListener {

	CommentPubTouchListener(CommentPubActivity activity) {
		this.activity = activity;
	}

	final CommentPubActivity activity;

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// 消费滑动事件
		if (event.getAction() == MotionEvent.ACTION_MOVE
				) {
			return true;
		}
		return false;
	}
}
