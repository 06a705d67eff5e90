/*
 * Refresh and load-more callbacks, redeclaring the two methods it inherits from XListViewListener.
 */
package com.belvatro.smarthome.android.app.widget;

public interface XListViewHeaderListener extends XListViewListener {
	 void onRefresh();
	 void  onLoadMore();
}
