/*
 * Caches a JsonListAdapter row's title and id views for reuse when the row is recycled.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.widget.TextView;

class JsonViewHolder {
	final JsonListAdapter adapter;

	JsonViewHolder(JsonListAdapter adapter) {
		this.adapter = adapter;
	}
	
	TextView titleView;
	TextView idView;
}
