/*
 * Item click listener for a FoundActivty list that ignores the position and id, passes the clicked
 * row view to openChat, and logs before and after.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;
import android.widget.AdapterView;

class FoundItemClickListener implements AdapterView.OnItemClickListener {
	
	final FoundActivty activity;

	FoundItemClickListener(FoundActivty activity) {
		this.activity = activity;
	}

	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		System.out.println("listview onitemClick-------------------------");
		this.activity.openChat(view);
		System.out.println("去聊天页面");
	}
}
