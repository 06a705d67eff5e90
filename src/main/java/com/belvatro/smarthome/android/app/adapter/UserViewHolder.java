package com.belvatro.smarthome.android.app.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Row view cache for VisitorListAdapter, so findViewById runs only once per view.
 */
class UserViewHolder {
	ImageView avatar;
	TextView nickName;
	TextView goodAt;
	TextView addTime;
	TextView uid;
	final VisitorListAdapter owner;
	UserViewHolder(VisitorListAdapter adapter)
	{
		this.owner = adapter;
	}
}
