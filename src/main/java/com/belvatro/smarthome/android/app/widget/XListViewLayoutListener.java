/*
 * Records the list's content view height after a layout pass, then unregisters itself so only the
 * first pass after registration sets contentHeight.
 */
package com.belvatro.smarthome.android.app.widget;

import android.view.ViewTreeObserver;

class XListViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final XListView listView;

	XListViewLayoutListener(XListView listView) {
		this.listView = listView;
	}

	@Override
	public void onGlobalLayout() {
		this.listView.contentHeight = this.listView.contentView.getHeight();
		this.listView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
	}
}
