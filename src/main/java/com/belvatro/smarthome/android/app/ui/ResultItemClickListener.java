package com.belvatro.smarthome.android.app.ui;

import android.view.View;
import android.widget.AdapterView;

/**
 * Forwards a tap on a result row to ShareSearchActivity.openDetail with the row's view; the
 * position and id are not passed on.
 */
class ResultItemClickListener implements AdapterView.OnItemClickListener {
	final ShareSearchActivity activity;
	ResultItemClickListener(ShareSearchActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		System.out.println("listview onitemClick-------------------------");
		activity.openDetail(view);
	}
}
