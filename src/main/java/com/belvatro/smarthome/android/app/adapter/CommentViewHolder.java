package com.belvatro.smarthome.android.app.adapter;

import android.view.View;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * View cache of one comment row, kept as the row's tag. CommentListAdapter fills the first group
 * of views, ShareCommentListAdapter (share replies) the second.
 */
class CommentViewHolder {
	final BaseAdapter owner;

	CommentViewHolder(BaseAdapter owner) {
		this.owner = owner;
	}

	ImageView avatarView;
	TextView nameText, contentText, timeText, specialtyText, rankText, shareCountText, capacityText;
	TextView infoText, moreText, replyText, zanText;
	EditText inputEdit;
	View divider;
	LinearLayout replyContainer, replyLayout;

	TextView userNameView, idView, timeView, commentView, scheduleView, tokenView, replyDesView;
	TextView replyButton, replyCountView, zanButton, zanNumView;
	EditText inputEditText;
	View replyButtonBorder;
	LinearLayout commentReplyLayout;
}
