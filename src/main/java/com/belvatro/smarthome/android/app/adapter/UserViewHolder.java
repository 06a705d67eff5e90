package com.belvatro.smarthome.android.app.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Row view cache for UserListAdapter2, so findViewById runs only once per view.
 */
class UserViewHolder {
	ImageView avatar;
	TextView nickName;
	TextView goodAt;
	TextView addTime;
	TextView uid;
	final UserListAdapter2 owner;
	UserViewHolder(UserListAdapter2 adapter)
	{
		this.owner = adapter;
	}
}
