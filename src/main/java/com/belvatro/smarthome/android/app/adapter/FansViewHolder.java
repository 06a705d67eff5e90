/*
 * Holds the views found in one fans_list_item row, so FansListAdapter.getView can refill a
 * recycled row without calling findViewById again.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

public class FansViewHolder {
	TextView addrText;
	ImageView imageView;
	TextView phoneText;
	TextView serviceText;
	TextView nickText;
	public TextView typeText;
	public CheckBox checkBox;
	ImageView followButton;

	final FansListAdapter adapter;

	public FansViewHolder(FansListAdapter owner) {
		adapter = owner;
	}
}
