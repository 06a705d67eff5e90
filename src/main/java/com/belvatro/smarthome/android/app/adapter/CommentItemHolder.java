package com.belvatro.smarthome.android.app.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * View cache of one reply row of AnonymousShareCommentListAdapter, kept as the row's tag.
 */
class CommentItemHolder {
	final AnonymousShareCommentListAdapter owner;

	CommentItemHolder(AnonymousShareCommentListAdapter owner) {
		this.owner = owner;
	}

	ImageView avatarView;
	TextView nameView, idView, timeView, contentView, subtitleView, detailView, extraView, noticeView;
	TextView focusView, commentCountView, repliesCountView, replyToggleView;
	LinearLayout focusLayout, footerLayout, repliesContainer;
}
