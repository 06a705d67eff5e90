package com.belvatro.smarthome.android.app.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The views of one ShareListAdapter2 row, kept in the row's tag.
 */
class ShareViewHolder2 {
	TextView extraText, ownerText, hiddenView, shareText, focusText, likeText, replyText, tagText, codeText, statusText;
	ImageView imageView;
	LinearLayout imageContainer, checkContainer;
	final ShareListAdapter2 adapter;

	ShareViewHolder2(ShareListAdapter2 adapter) {
		this.adapter = adapter;
	}
}
