/*
 * Forwards a tap on a list row to MyAttentionActivity.openChatPage with the row's own view. The
 * adapter position and id are not used.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;
import android.widget.AdapterView;

class MyAttentionItemClickListener implements AdapterView.OnItemClickListener {
	final MyAttentionActivity activity;

	MyAttentionItemClickListener(MyAttentionActivity myAttentionActivity) {
		activity = myAttentionActivity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		System.out.println("listview onitemClick-------------------------");
		activity.openChatPage(view);
	}
}
