/*
 * Holds four TextViews for one list row's title, time, subtitle and count.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.widget.TextView;

class ListItemHolder {
	TextView title;
	TextView time;
	TextView subtitle;
	TextView count;

	ListItemHolder() {
	}
}
