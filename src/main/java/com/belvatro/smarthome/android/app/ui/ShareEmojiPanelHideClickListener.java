package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class ShareEmojiPanelHideClickListener implements View.OnClickListener {
	final FaBuShareActivity activity;

	ShareEmojiPanelHideClickListener(FaBuShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// isUploading is left unchanged, so the next toggle press runs its hiding branch first.
		if (activity.indicatorContainer.getVisibility() == View.VISIBLE) {
			activity.indicatorContainer.setVisibility(View.GONE);
		}
	}
}
