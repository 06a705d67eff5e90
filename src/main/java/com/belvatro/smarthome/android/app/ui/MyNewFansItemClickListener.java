/*
 * Item click handler for the new fans list that only prints two log lines; it opens no other
 * screen and ignores the position and id.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;
import android.widget.AdapterView;

class MyNewFansItemClickListener implements AdapterView.OnItemClickListener {
	final MyNewFansActivity activity;

	MyNewFansItemClickListener(MyNewFansActivity mynewfansactivity) {
		activity = mynewfansactivity;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterview, View view, int i,
			long l) {
		System.out.println("listview onitemClick-------------------------");
		System.out.println("去聊天页面");
	}
}
