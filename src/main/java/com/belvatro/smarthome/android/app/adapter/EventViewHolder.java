package com.belvatro.smarthome.android.app.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The views of one EventListAdapter row, in either of its two layouts, kept as the row's tag.
 */
class EventViewHolder {
	final EventListAdapter adapter;
	TextView eventTitle, eventCode, eventSort, titleView, tagText, rankText, urlText, sortText, kindText,
			codeText, subtitleText, subtitleView, iconText, idText, descText;
	ImageView imageView1, imageView2, imageView3, imageView, flagImage;
	LinearLayout imageContainer;

	EventViewHolder(EventListAdapter adapter) {
		this.adapter = adapter;
	}
}
