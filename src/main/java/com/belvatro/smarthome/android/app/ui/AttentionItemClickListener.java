/*
 * Item click listener for the attention list that hands the tapped row's view to the activity's
 * openDetail method.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;
import android.widget.AdapterView;

class AttentionItemClickListener implements AdapterView.OnItemClickListener {

	final AttentionDynamiclActivty activity;

	/**
	 * 说明 点击出现聊天界面
	 */
	AttentionItemClickListener(AttentionDynamiclActivty activity) {
		this.activity = activity;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void onItemClick(AdapterView arg0, View v, int position, long id) {
		System.out.println("listview onitemClick-------------------------");
		// Only the view is passed; position and id go unused.
		activity.openDetail(v);
		System.out.println("去聊天页面");
	}
}
