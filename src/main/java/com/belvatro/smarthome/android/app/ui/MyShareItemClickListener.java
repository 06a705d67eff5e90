/*
 * Passes the tapped row's view to the activity's onShareClick; position and id are ignored.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;
import android.widget.AdapterView;

/**
 * 我的分享列表的点击列表监听器
 * 
 */
class MyShareItemClickListener implements AdapterView.OnItemClickListener {

	final MyShareActivity activity;

	/**
	 * 构造函数
	 * 
	 * @param activity
	 */
	MyShareItemClickListener(MyShareActivity activity) {
		this.activity = activity;
	}

	/** 处理列表点击事件，交给activity处理被点击的项 */
	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position,
			long id) {
		System.out.println("listview niming onitemClick-------------------------");
		// Exceptions from onShareClick are not caught here, so they propagate out of the listener.
		this.activity.onShareClick(view);
	}
}
