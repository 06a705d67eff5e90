/*
 * Hides the soft keyboard and clears the reply box hint whenever the list's scroll state changes;
 * position updates in onScroll are ignored.
 */
package com.belvatro.smarthome.android.app.ui;

import android.widget.AbsListView;

class CommentScrollListener implements AbsListView.OnScrollListener {
	final ShareDetailActivity activity;

	CommentScrollListener(ShareDetailActivity shareDetailActivity) {
		this.activity = shareDetailActivity;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		activity.inputMethodManager.hideSoftInputFromWindow(view
				.getWindowToken(), 0);
		// Typed text stays; only the hint is cleared.
		activity.replyEdit.setHint("");
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {

	}
}
