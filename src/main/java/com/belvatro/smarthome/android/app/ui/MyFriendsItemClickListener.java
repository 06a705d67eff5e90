/*
 * Item click handler for the friends list that logs the click and passes the clicked row view to
 * the activity's onItemButtonClick; it ignores the position and id.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;
import android.widget.AdapterView;

class MyFriendsItemClickListener implements AdapterView.OnItemClickListener {
	final MyFriends_ApplyActivity activity;

	MyFriendsItemClickListener(MyFriends_ApplyActivity myfriends_applyactivity) {
		this.activity = myfriends_applyactivity;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterview, View view, int i,
			long l) {
		System.out.println("listview onitemClick-------------------------");
		activity.onItemButtonClick(view);
	}
}
