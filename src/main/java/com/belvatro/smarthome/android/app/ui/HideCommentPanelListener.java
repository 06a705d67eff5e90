package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class HideCommentPanelListener implements View.OnClickListener {
	final NewsDetailActivity activity;

	HideCommentPanelListener(NewsDetailActivity activity) {
		this.activity = activity;
	}

	/**
	 * The panel is hidden and pagerShown cleared, so the next toggle shows it.
	 */
	public void onClick(View v) { // hide comment panel
		if (activity.pagerContainer.getVisibility() == View.VISIBLE) {
			activity.pagerContainer.setVisibility(View.GONE);
			activity.pagerShown = false;
		}
	}
}
