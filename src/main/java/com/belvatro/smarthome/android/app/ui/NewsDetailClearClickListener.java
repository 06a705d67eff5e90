/*
 * Clears the comment box text and hint and hides the soft keyboard, using the clicked view's
 * window token.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

/** 新闻详情 取消评论点击后发生的事件 */
class NewsDetailClearClickListener implements View.OnClickListener {

	final NewsDetailActivity activity;

	// 构造函数
	NewsDetailClearClickListener(NewsDetailActivity activity) {
		this.activity = activity;
	}

	/** 清空评论输入并隐藏键盘 */
	@Override
	public void onClick(View view) {
		activity.commentInput.setHint("");
		activity.commentInput.setText("");
		// Flags 0 hides the keyboard however it was opened.
		activity.inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0); // 强制隐藏键盘
	}

}
