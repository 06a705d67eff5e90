/*
 * Opens the comment bar only when UIHandler.checkLoginState returns true; otherwise nothing
 * changes here.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

import com.belvatro.smarthome.android.app.common.UIHandler;

/**
 *@ClassName: EventDetailCommentBarClickListener
 *@Description: 弹出评论区
 */
class EventDetailCommentBarClickListener implements View.OnClickListener {
	final EventDetailActivity activity;

	EventDetailCommentBarClickListener(EventDetailActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		// 弹出评论框
		if (UIHandler.checkLoginState(activity, activity.context)) {
			System.out.println("讨论了");
			activity.bottomBar.setVisibility(View.GONE);
			activity.commentBar.setVisibility(View.VISIBLE);
			// The input takes focus before showSoftInput, because the keyboard is shown for the
			// focused view.
			activity.commentInput.requestFocus();
			activity.inputMethodManager.showSoftInput(activity.commentInput, 0); // 显示键盘
		}
	}
}
