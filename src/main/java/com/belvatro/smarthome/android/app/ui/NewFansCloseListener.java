/*
 * Click listener that closes the NewFansActivty it was given by calling finish() on it, whichever
 * view was clicked.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

/**
 * 关注界面关闭按钮的监听器
 * 
 *
 */
class  NewFansCloseListener implements View.OnClickListener {
	final NewFansActivty activity;

	/**
	 * 构造函数
	 * 
	 * @param activity
	 */
	NewFansCloseListener(NewFansActivty activity) {
		this.activity = activity;
	}

	/** 按钮点击事件方法 */
	public void onClick(View v) {
		activity.finish();// 结束了这个页面
	}
}
