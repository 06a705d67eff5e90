/*
 * Every change of the list's scroll state hides the soft keyboard through the list's window token
 * and clears the comment hint. onScroll is empty, so ongoing scrolling does nothing.
 */
package com.belvatro.smarthome.android.app.ui;

import android.widget.AbsListView;

class ScrollKeyboardHideListener implements android.widget.AbsListView.OnScrollListener{
	final BizDetailActivity activity;

	ScrollKeyboardHideListener(final BizDetailActivity bizdetailactivity) {
		super();
		activity = bizdetailactivity;
	}

	public void onScroll(AbsListView abslistview, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}

	public void onScrollStateChanged(AbsListView abslistview, int scrollState) {
		activity.inputMethodManager.hideSoftInputFromWindow(
				abslistview.getWindowToken(), 0);
		activity.commentEditText.setHint("");
	}
}
