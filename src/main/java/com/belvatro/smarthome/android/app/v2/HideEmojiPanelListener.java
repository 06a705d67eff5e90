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
		// Only hides the grid. isCollected is not reset here, unlike in InputPanelToggleListener.
		if (activity.gridContainer.getVisibility() == View.VISIBLE) {
			activity.gridContainer.setVisibility(View.GONE);

		}
	}
}
