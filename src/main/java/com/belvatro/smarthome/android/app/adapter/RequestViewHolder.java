/*
 * Holds the views found in one follow_request_item row, so FriendRequestAdapter.getView can refill
 * a recycled row without looking them up again.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public class RequestViewHolder {
		TextView addrText;
		ImageView imageView;
		TextView phoneText;
		TextView serviceText;
		TextView nickText;
		TextView typeText;
		ImageView followButton;

		final FriendRequestAdapter adapter;

		public RequestViewHolder(FriendRequestAdapter owner) {
			adapter = owner;
		}
	}
