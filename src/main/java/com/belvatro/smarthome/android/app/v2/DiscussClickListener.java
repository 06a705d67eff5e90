/*
 * After a passed login check, swaps the bottom toolbar for the comment input bar and raises the
 * soft keyboard. CommentResultHandler swaps them back after a successful post.
 */
package com.belvatro.smarthome.android.app.v2;

import android.view.View;

import com.belvatro.smarthome.android.app.common.UIHandler;

/**
 * 讨论按钮点击事件
 * @see ShowActivitiesSummaryActivity
 */
class DiscussClickListener implements View.OnClickListener {

	final ShowActivitiesSummaryActivity activity;

	DiscussClickListener(ShowActivitiesSummaryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (UIHandler.checkLoginState(activity, activity.context)) {
			System.out.println("讨论了");
			activity.toolbar.setVisibility(View.GONE);
			activity.commentBar.setVisibility(View.VISIBLE);
			// Focus is requested first because showSoftInput opens the keyboard for a focused
			// view.
			activity.commentInput.requestFocus();
			activity.inputMethodManager.showSoftInput(activity.commentInput, 0);
		}
	}

}
