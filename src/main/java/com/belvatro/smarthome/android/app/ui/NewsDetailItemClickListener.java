/*
 * Tapping any row in the detail list hides the soft keyboard and clears the comment box hint,
 * leaving any typed text in place.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;
import android.widget.AdapterView;

/**
 * 新闻详情的item点击后的处理的监听器
 * 
 * 
 */
class NewsDetailItemClickListener implements AdapterView.OnItemClickListener {

	final NewsDetailActivity activity;

	/**
	 * 构造函数
	 * 
	 * @param activity
	 *            新闻详情的页面
	 */
	NewsDetailItemClickListener(NewsDetailActivity activity) {
		this.activity = activity;
	}

	/** 点击列表项时隐藏键盘 */
	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position,
			long id) {
		activity.inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0); // 强制隐藏键盘
		// Only the hint is cleared, the same reset the scroll listener applies.
		activity.commentInput.setHint("");
	}
}
