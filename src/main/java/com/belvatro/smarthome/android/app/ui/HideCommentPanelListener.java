package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class HideCommentPanelListener implements View.OnClickListener {
	final NewsDetailActivity activity;

	HideCommentPanelListener(NewsDetailActivity activity) {
		this.activity = activity;
	}

	/**
	 * Only the panel is hidden; pagerShown is left unchanged.
	 */
	public void onClick(View v) { // hide comment panel
		if (activity.pagerContainer.getVisibility() == View.VISIBLE) {
			activity.pagerContainer.setVisibility(View.GONE);
		}
	}
}
