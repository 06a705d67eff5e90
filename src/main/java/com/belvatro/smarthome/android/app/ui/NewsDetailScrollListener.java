/*
 * Hides the soft keyboard and clears the comment hint whenever the list's scroll state changes;
 * onScroll does nothing.
 */
package com.belvatro.smarthome.android.app.ui;

import android.widget.AbsListView;

/** 新闻详情 滚动时隐藏键盘的监听器 */
class NewsDetailScrollListener implements AbsListView.OnScrollListener {

	final NewsDetailActivity activity;

	NewsDetailScrollListener(NewsDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// 当界面拖移的时候，隐藏键盘
		activity.inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0); // 强制隐藏键盘
		activity.commentInput.setHint("");

	}

}
