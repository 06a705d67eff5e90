package com.belvatro.smarthome.android.app.v2;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The views of one share row on PersonalHomePageActivity, kept as the row's tag.
 */
class FeedViewHolder {
	final PersonalHomePageActivity activity;
	TextView shareCountView, statusView, extraTextView, contentView, focusView, likeView, hiddenView,
			replyView, dateView, labelView;
	ImageView avatarView;
	LinearLayout contentContainer, extraContainer;

	FeedViewHolder(PersonalHomePageActivity activity) {
		this.activity = activity;
	}
}
