package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class CommentPubPanelHideListener  implements View.OnClickListener {
		CommentPubPanelHideListener(CommentPubActivity activity) {
		this.activity = activity;
	}

	final CommentPubActivity activity;
public void onClick(View v) {
// Hides the emoji panel when it is visible, and clears the emojiVisible flag.
if (activity.emojiContainer.getVisibility() == View.VISIBLE)
activity.emojiContainer.setVisibility(View.GONE);
activity.emojiVisible = false;
	}
}
