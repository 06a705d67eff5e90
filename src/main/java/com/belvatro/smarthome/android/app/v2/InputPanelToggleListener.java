/*
 * Shows or hides the emoji grid, using activity.isCollected as the record of whether it is open.
 * HideEmojiPanelListener clears the same flag, so the two keep it in step with gridContainer.
 */
package com.belvatro.smarthome.android.app.v2;

import android.view.View;

/**
 * 该类用于实现点击表情按钮是否隐藏键盘  以及实现点击表情按钮就是显示或隐藏表情
 * @see ShowActivitiesSummaryActivity
 */
class InputPanelToggleListener implements View.OnClickListener {

	final ShowActivitiesSummaryActivity activity;

	InputPanelToggleListener(ShowActivitiesSummaryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (!activity.isCollected) {
			activity.inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
			try {
				// Blocks the calling thread for 80 ms after the keyboard is asked to close, before
				// the grid is made visible.
				Thread.sleep(80);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			activity.gridContainer.setVisibility(View.VISIBLE);
			activity.isCollected = true;
		} else {
			activity.gridContainer.setVisibility(View.GONE);
			activity.isCollected = false;

		}

	}

}
