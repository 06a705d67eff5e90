/*
 * Forwards a tap on a list row to the activity's onReplyClick with the tapped row's view; position
 * and id are not used.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;
import android.widget.AdapterView;

/** 刷新页面 列表的点击列表监听器 */
class MyAtMyItemClickListener implements AdapterView.OnItemClickListener {

	final My_AtMyActivity activity;


	/**
	 * 构造函数
	 * 
	 * @param activity
	 */
	MyAtMyItemClickListener(My_AtMyActivity activity) {
		this.activity = activity;
	}

	
	/** 处理列表点击事件，交给activity处理被点击的项 */
	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position,
			long id) {
		System.out.println("listview onitemClick-------------------------");
		try {
			// Any exception thrown by onReplyClick is caught and printed here, so it never leaves
			// the listener.
			this.activity.onReplyClick(view);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
