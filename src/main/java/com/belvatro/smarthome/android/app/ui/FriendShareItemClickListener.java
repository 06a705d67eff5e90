/*
 * Handles taps on rows of the friend share list by logging the tap and passing the tapped row view
 * to the activity's openShareDetail.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;
import android.widget.AdapterView;

class FriendShareItemClickListener implements AdapterView.OnItemClickListener {
final	SJFriendShareActivity activity;

	FriendShareItemClickListener(SJFriendShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		System.out.println("listview onitemClick-------------------------");
		activity.openShareDetail(view);
	}
}
