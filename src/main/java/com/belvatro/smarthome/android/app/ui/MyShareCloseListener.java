/*
 * Click listener that closes the MyShareActivity it was given by calling finish() on it, whichever
 * view was clicked.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

/** 我的分享关闭按钮点击事件的监听器类 */
class MyShareCloseListener implements View.OnClickListener {
	final MyShareActivity activity;

	/**
	 * 构造函数
	 * 
	 * @param activity
	 */
	MyShareCloseListener(MyShareActivity activity) {
		this.activity = activity;
	}

	/** 按钮点击事件方法 */
	public void onClick(View v) {
		activity.finish();// 结束了这个页面
	}
}
