/*
 * Toggles the emoji panel. If the panel is shown it is hidden; otherwise the soft keyboard is
 * hidden first, then after an 80 ms pause the panel is shown and emojiVisible is set.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class CommentPubToggleListener  implements View.OnClickListener {
		CommentPubToggleListener(CommentPubActivity activity) {
		this.activity = activity;
	}

	final CommentPubActivity activity;
public void onClick(View v) {
			if (activity.emojiVisible) {
				activity.emojiContainer.setVisibility(View.GONE);
			
				activity.emojiVisible = false;
			} else {
				activity.inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
				try {
					// The sleep runs inside onClick, so it blocks the UI thread for 80 ms between
					// hiding the keyboard and showing the panel.
					Thread.sleep(80);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				activity.emojiContainer.setVisibility(View.VISIBLE);
				activity.emojiVisible = true;
			}
	}
}
