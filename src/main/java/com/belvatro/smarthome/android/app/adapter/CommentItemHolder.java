package com.belvatro.smarthome.android.app.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * View cache of one reply row of CommentListAdapter4, kept as the row's tag.
 */
class CommentItemHolder {
	final CommentListAdapter4 owner;

	CommentItemHolder(CommentListAdapter4 owner) {
		this.owner = owner;
	}

	ImageView avatarView;
	TextView nameView, idView, timeView, contentView, subtitleView, detailView, extraView, noticeView;
	TextView focusView, commentCountView, repliesCountView, replyToggleView;
	LinearLayout focusLayout, footerLayout, repliesContainer;
}
