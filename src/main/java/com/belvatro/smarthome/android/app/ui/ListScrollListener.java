/*
 * Resets the comment UI whenever the list's scroll state changes: the bottom bar returns, and the
 * comment bar, emoji pager and keyboard go away.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;
import android.widget.AbsListView;

/**
 *@ClassName: ListScrollListener
 *@Description: 列表滚动监听器
 */
class ListScrollListener implements AbsListView.OnScrollListener {

	final EventDetailActivity activity;

	ListScrollListener(EventDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// Scroll positions are only logged; no state changes here.
		System.out.println("onScroll=====================");

	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		System.out.println("onScrollStateChanged=====================");
		activity.bottomBar.setVisibility(View.VISIBLE);
		activity.emojiPagerLayout.setVisibility(View.GONE);
		activity.commentBar.setVisibility(View.GONE);
		activity.inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
		// Only the hint is cleared. Typed text stays in the input, unlike with the cancel button.
		activity.commentInput.setHint("");
	}

}
