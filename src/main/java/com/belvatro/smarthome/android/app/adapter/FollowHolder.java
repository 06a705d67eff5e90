/*
 * Caches one follow row's five TextViews and two ImageViews so FollowAdapter.getView can reuse
 * recycled rows without new lookups.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public class FollowHolder {
	TextView name;
	TextView time;
	TextView count;
	TextView tag;
	TextView status;
	ImageView avatar;
	ImageView flag;

	public FollowHolder( FollowAdapter owner) {
		this.owner = owner;

	}

	final FollowAdapter owner;
}
