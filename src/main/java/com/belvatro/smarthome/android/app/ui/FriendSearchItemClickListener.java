/*
 * Item click handler for the friend search list that logs the click and hands the clicked row view
 * to the activity's openProfile; it ignores the position and id.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;
import android.widget.AdapterView;

class FriendSearchItemClickListener implements AdapterView.OnItemClickListener {
	final MyFriendSearchActivity activity;

	FriendSearchItemClickListener(MyFriendSearchActivity myfriendsearchactivity) {
		this.activity = myfriendsearchactivity;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterview, View view, int i,
			long l) {
		System.out.println("listview onitemClick-------------------------");
		activity.openProfile(view);
	}
}
