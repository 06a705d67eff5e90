package com.belvatro.smarthome.android.app.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The views of one DiscussionCommentListAdapter row (a discussion comment), kept as the row's tag.
 */
class ViewHolder {
	final DiscussionCommentListAdapter adapter;
	Button menuButton;
	TextView nameText, msgText, timeText, focusText, minCountText, maxCountText, capacityText,
			levelText, countText, praiseText, replyText;
	ImageView avatar;
	EditText replyEdit;
	View replyBg;
	LinearLayout patchLayout, replyLayout;

	ViewHolder(DiscussionCommentListAdapter adapter) {
		this.adapter = adapter;
	}
}
