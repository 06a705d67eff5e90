/*
 * Holds the avatar, name, action, count, info and id views of one row, so UserListAdapter can
 * reuse them.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public class ItemViewHolder {
	
	ImageView avatarView;
	TextView nameText;
	ImageView actionImage;
	TextView countText;
	TextView infoText;
    TextView idText;
	
	final UserListAdapter adapter;

	public ItemViewHolder(UserListAdapter owner) {
		adapter = owner;
	}

}
