/*
 * Sends each row tap in the comment list to MyCommentActivity.openDetail with the tapped row's
 * view. The position and id are unused.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;
import android.widget.AdapterView;

class CommentItemClickListener implements AdapterView.OnItemClickListener {
	final MyCommentActivity activity;
	CommentItemClickListener(MyCommentActivity ctx){
		activity = ctx;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		System.out.println("listview onitemClick-------------------------");
		activity.openDetail(view);
	}
}
