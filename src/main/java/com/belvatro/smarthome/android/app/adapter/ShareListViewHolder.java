package com.belvatro.smarthome.android.app.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The views of one ShareListAdapter row (a share, named or anonymous), kept as the row's tag.
 */
class ShareListViewHolder {
	final ShareListAdapter adapter;
	TextView statusText, nickText, contentText, likeButton, reportButton, likeNamesText, attentionText,
			replyButton, timeText, expertInfoText;
	ImageView userFace;
	LinearLayout contentContainer, likeLayout, repliesLayout;

	ShareListViewHolder(ShareListAdapter adapter) {
		this.adapter = adapter;
	}
}
