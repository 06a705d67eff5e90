/*
 * Records the header's content view height after a layout pass, then unregisters itself so only
 * the first pass after registration sets contentHeight.
 */
package com.belvatro.smarthome.android.app.widget;

import android.view.ViewTreeObserver;

class XListViewHeaderLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final XListView_header headerView;

	XListViewHeaderLayoutListener(XListView_header view) {
		headerView = view;
	}

	@Override
	public void onGlobalLayout() {
		headerView.contentHeight = headerView.contentView.getHeight();
		headerView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
	}
}
