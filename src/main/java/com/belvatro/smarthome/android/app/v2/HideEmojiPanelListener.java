package com.belvatro.smarthome.android.app.v2;

import android.view.View;

/**
 * 隐藏表情板
 * @see ShowActivitiesSummaryActivity
 */
class HideEmojiPanelListener implements View.OnClickListener {

	final ShowActivitiesSummaryActivity activity;

	HideEmojiPanelListener(ShowActivitiesSummaryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Hides the grid and resets isCollected, as InputPanelToggleListener does.
		if (activity.gridContainer.getVisibility() == View.VISIBLE) {
			activity.gridContainer.setVisibility(View.GONE);
			activity.isCollected = false;
		}
	}
}
