/*
 * Toggles the emoji panel, indicatorContainer, using the activity's isUploading flag as its shown
 * state. When the flag is clear it hides the soft keyboard, waits 80 ms, shows the panel and sets
 * the flag; otherwise it hides the panel and clears the flag.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class ShareEmojiToggleClickListener implements View.OnClickListener {
	final FaBuShareActivity activity;

	ShareEmojiToggleClickListener(FaBuShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (!activity.isUploading) {
			activity.inputMethodManager.hideSoftInputFromWindow(
					v.getWindowToken(), 0);
			try {
				// The pause blocks the UI thread briefly before the panel appears.
				Thread.sleep(80);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			activity.indicatorContainer.setVisibility(View.VISIBLE);
			activity.isUploading = true;

		} else {
			activity.indicatorContainer.setVisibility(View.GONE);
			activity.isUploading = false;
		}
	}
}
