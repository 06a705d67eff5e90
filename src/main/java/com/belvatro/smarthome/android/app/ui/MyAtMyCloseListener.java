/*
 * Click listener that closes the My_AtMyActivity it was given by calling finish() on it, whichever
 * view was clicked.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

/** 刷新页面 关闭按钮点击事件的监听器类 */
class  MyAtMyCloseListener implements View.OnClickListener {
	final My_AtMyActivity activity;

	/**
	 * 构造函数
	 * 
	 * @param activity
	 */
	MyAtMyCloseListener(My_AtMyActivity activity) {
		this.activity = activity;
	}

	/** 按钮点击事件方法 */
	public void onClick(View v) {
		activity.finish();// 结束了这个页面
	}
}
