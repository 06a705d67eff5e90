/*
 * Forwards a click on the attached view to the list view's handleClick.
 */
package com.belvatro.smarthome.android.app.widget;

import android.view.View;

class XListViewClickListener implements View.OnClickListener {
	final XListView listView;

	XListViewClickListener(XListView listView) {
		this.listView = listView;
	}

	@Override
	public void onClick(View view) {
		this.listView.handleClick();
	}
}
