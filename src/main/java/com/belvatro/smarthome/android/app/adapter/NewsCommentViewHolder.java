/*
 * Plain holder for the widgets of one comment row, from the avatar and text views to the like,
 * reply and share layouts and an input box. It has no behaviour of its own: it keeps the adapter
 * passed in as owner, and its fields are filled from outside.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class NewsCommentViewHolder {
	final NewsCommentListAdapter owner;

	public NewsCommentViewHolder(NewsCommentListAdapter adapter) {
		owner = adapter;
	}

	TextView hintView;
	ImageView avatarView;
	TextView titleView;
	TextView countView;
	TextView contentView;
	TextView timeView;
	public LinearLayout zanLayout;
	TextView zanView;
	public LinearLayout replyLayout;
	TextView replyView;
	View divider;

	TextView shareView;
	TextView moreView;
	TextView commentView;

	EditText inputView;
	TextView levelView;

	public LinearLayout shareLayout;

}
