package com.belvatro.smarthome.android.app.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The views of one CommentListAdapter5 row (a discussion comment), kept as the row's tag.
 */
class ViewHolder {
	final CommentListAdapter5 adapter;
	Button menuButton;
	TextView nameText, msgText, timeText, focusText, minCountText, maxCountText, capacityText,
			levelText, countText, praiseText, replyText;
	ImageView avatar;
	EditText replyEdit;
	View replyBg;
	LinearLayout patchLayout, replyLayout;

	ViewHolder(CommentListAdapter5 adapter) {
		this.adapter = adapter;
	}
}
