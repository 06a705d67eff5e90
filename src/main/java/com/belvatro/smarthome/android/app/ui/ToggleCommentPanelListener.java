package com.belvatro.smarthome.android.app.ui;

import android.view.View;

/**
 * 评论事件监听
 */
class ToggleCommentPanelListener implements View.OnClickListener {
	final NewsDetailActivity activity;

	ToggleCommentPanelListener(NewsDetailActivity activity) {
		this.activity = activity;
	}

	/**
	 * pagerShown is set here and reset by HideCommentPanelListener; SubmitCommentListener still
	 * hides the panel without resetting the flag.
	 */
	public void onClick(View v) {
		if (!activity.pagerShown) {// 打开评论框

			activity.inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
			try {
				// Blocks the UI thread for 80 ms between hiding the keyboard and showing the
				// panel.
				Thread.sleep(80);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			activity.pagerContainer.setVisibility(View.VISIBLE);
			activity.pagerShown = true;
		} else { // 关闭评论框
			activity.pagerContainer.setVisibility(View.GONE);
			activity.pagerShown = false;
		}
	}
}
