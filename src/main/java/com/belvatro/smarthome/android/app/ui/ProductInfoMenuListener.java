/*
 * Pull-to-refresh header listener for the product screen; a refresh calls refreshData(true) and
 * load-more does nothing.
 */
package com.belvatro.smarthome.android.app.ui;

import com.belvatro.smarthome.android.app.widget.XListViewHeaderListener;

class ProductInfoMenuListener implements
		XListViewHeaderListener {

	final ProductInfoActivity activity;

	ProductInfoMenuListener(ProductInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		activity.refreshData(true);
	}

	@Override
	public void onLoadMore() {

	}
}
