/*
 * Caches the title and count text views of one item_comment_tag row.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.widget.TextView;

class SimpleListViewHolder {
	public TextView titleView;
	public TextView subtitleView;
}
