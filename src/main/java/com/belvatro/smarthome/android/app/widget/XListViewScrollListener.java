/*
 * Scroll listener with an extra onScrollHeader(View) callback beyond AbsListView.OnScrollListener.
 */
package com.belvatro.smarthome.android.app.widget;

import android.view.View;
import android.widget.AbsListView;

public abstract interface XListViewScrollListener extends AbsListView.OnScrollListener {
	public abstract void onScrollHeader(View view);
}
