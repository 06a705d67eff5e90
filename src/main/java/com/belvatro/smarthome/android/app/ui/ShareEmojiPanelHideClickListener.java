package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class ShareEmojiPanelHideClickListener implements View.OnClickListener {
	final FaBuShareActivity activity;

	ShareEmojiPanelHideClickListener(FaBuShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// isUploading is cleared, so the next toggle press runs its showing branch.
		if (activity.indicatorContainer.getVisibility() == View.VISIBLE) {
			activity.indicatorContainer.setVisibility(View.GONE);
			activity.isUploading = false;
		}
	}
}
