package com.belvatro.smarthome.android.app.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of one FriendAdapter row, kept in the row's tag.
 */
class FriendViewHolder {
	TextView serviceText, nickText, addrText, phoneText, typeText, urlText, sortText, nameText, mobileText;
	ImageView imageView;
	final FriendAdapter adapter;

	FriendViewHolder(FriendAdapter adapter) {
		this.adapter = adapter;
	}
}
