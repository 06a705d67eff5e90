/*
 * Closes the comment bar on cancel: it brings back the bottom bar, empties the input and its hint,
 * and hides the keyboard.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

/**
 *@ClassName: CommentCancelListener
 *@Description: 评论取消按钮的监听器
 */
class CommentCancelListener implements View.OnClickListener {

	final EventDetailActivity activity;

	CommentCancelListener(EventDetailActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.bottomBar.setVisibility(View.VISIBLE);
		activity.commentBar.setVisibility(View.GONE);
		activity.commentInput.setHint("");
		activity.commentInput.setText("");
		// The keyboard is hidden with the window token of the clicked view.
		activity.inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0); // 隐藏键盘
	}
}
