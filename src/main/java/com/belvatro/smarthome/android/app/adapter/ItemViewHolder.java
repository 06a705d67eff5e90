package com.belvatro.smarthome.android.app.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * View cache for one row, tied to the owning UserListAdapter.
 */
public class ItemViewHolder {
	
	ImageView imageView;
	TextView textView;
	ImageView secondImageView;
	TextView secondTextView;
	TextView thirdTextView;
    TextView fourthTextView;
	
	final UserListAdapter adapter;

	public ItemViewHolder(UserListAdapter owner) {
		adapter = owner;
	}

}
