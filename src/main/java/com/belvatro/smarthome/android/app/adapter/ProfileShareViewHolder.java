package com.belvatro.smarthome.android.app.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The views of one ProfileShareListAdapter row, kept in the row's tag.
 */
class ProfileShareViewHolder {
	TextView extraText, ownerText, hiddenView, shareText, focusText, likeText, replyText, tagText, codeText, statusText;
	ImageView imageView;
	LinearLayout imageContainer, checkContainer;
	final ProfileShareListAdapter adapter;

	ProfileShareViewHolder(ProfileShareListAdapter adapter) {
		this.adapter = adapter;
	}
}
